package app.ui;

/** Drawn content that a KeyPath can reach. */
public interface DrawingContent extends KeyPathElement {
}
