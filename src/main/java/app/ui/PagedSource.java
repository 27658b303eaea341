/*
 * Item source that can also return the page at, or after, an integer position.
 */
package app.ui;

public interface PagedSource<T> extends ItemSource<T> {
    ItemSource<T> getPageAfter(int i);
    ItemSource<T> getPageAt(int i);
}
