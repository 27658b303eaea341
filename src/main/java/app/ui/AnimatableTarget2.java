package app.ui;

/** A value that completes later; ResultFilter adds the side that completes it. */
public interface AnimatableTarget2<T> {
}
