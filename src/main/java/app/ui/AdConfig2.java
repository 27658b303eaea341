package app.ui;

/** The query an {@link AdRequestContext} is built with; the context only holds it. */
public interface AdConfig2 {
}
