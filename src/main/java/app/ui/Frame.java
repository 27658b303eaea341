package app.ui;

/** Encodes requests and decodes responses on one connection (HTTP/1.1 or HTTP/2). */
public interface Frame {
}
