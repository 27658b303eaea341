/*
 * Set view over the keys of a LinkedMap, so membership, size, iteration, addition and removal all
 * act on the map and changes show in both. The no-argument constructor gives the set a fresh map
 * of its own.
 */
package app.ui;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * 以 {@link LinkedMap} 的键为内容的可写集合视图。
 */
public final class SerializableKeySet<E> extends AbstractSizedSet<E> implements Serializable {
   public final LinkedMap<E, ?> map;

   public SerializableKeySet(LinkedMap<E, ?> map) {
      this.map = map;
   }

   // 仅在底层映射构建完成后才允许序列化
   private final Object writeReplace() throws NotSerializableException {
      // Java serialization finds this private method by reflection and writes the returned
      // SerializationProxy in place of this set.
      if (!this.map.isReadOnly) {
         throw new NotSerializableException("The set cannot be serialized while it is being built.");
      }
      return new SerializationProxy(this, 1);
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      // The mutability check runs once, before the inherited bulk add starts.
      this.map.ensureMutable();
      return super.addAll(elements);
   }

   @Override
   public final Iterator<E> iterator() {
      return new LinkedMap.KeysIterator<>(this.map);
   }

   @Override
   public final boolean remove(Object element) {
      LinkedMap<E, ?> backing = this.map;
      backing.ensureMutable();
      // The element is cast unchecked to E for the lookup.
      int index = backing.indexOfKey((E) element);
      // A negative index such as -3 is normalised to -1 and the call returns false, while any
      // index from 0 up removes that entry and returns true.
      if (index < 0) {
         index = -1;
      } else {
         backing.removeKeyAt(index);
      }
      return index >= 0;
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      this.map.ensureMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      this.map.ensureMutable();
      return super.retainAll(elements);
   }

   public SerializableKeySet() {
      this(new LinkedMap<>());
   }

   @Override
   public final boolean add(E element) {
      // add reports true for any non-negative index from addKey and false for a negative one.
      return this.map.addKey(element) >= 0;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final int getSize() {
      // The size is read straight from the map's size field, without counting keys.
      return this.map.size;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }
}
