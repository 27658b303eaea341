/*
 * Base collection whose size() delegates to the subclass's getSize(), leaving add and iteration to
 * subclasses; it also implements MarkerSource.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class CountedCollection<E> extends AbstractCollection<E> implements Collection<E>, MarkerSource {
   @Override
   public abstract boolean add(E element);

   public abstract int getSize();

   @Override
   public final int size() {
      int size = this.getSize();
      return size;
   }
}
