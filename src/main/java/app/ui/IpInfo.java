package app.ui;

/**
 * Data of the server's IP config answer; the app reads none of its fields.
 */
public final class IpInfo {
}
