/*
 * Anything that can hand out an Iterator over its items of type T.
 */
package app.ui;

import java.util.Iterator;

public interface ItemSource<T> {
  Iterator<T> iterator();
}
