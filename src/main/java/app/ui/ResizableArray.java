package app.ui;

import kotlinx.coroutines.scheduling.OooO00o;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray<T> {
  // array is not final because it is replaced with a new bigger array if code adds
  // an element with a bigger index that does not fit into the current array.
  // The old elements are copied to the new array and the old array is forgotten.
  private volatile AtomicReferenceArray<T> array;

  public ResizableArray(int initialSize) {
    array = new AtomicReferenceArray<>(initialSize);
  }

  public final void set(int index, OooO00o.OooO00o_2 task) {
    AtomicReferenceArray<T> array = this.array;
    int currentCapacity = array.length();
    if(index < currentCapacity) {
      array.set(index, (T) task);
    } else /* index >= currentCapacity */ {
      // allocate a new bigger array
      int newSize = index + 1
              , doubleSize = currentCapacity * 2
              , newCapacity = newSize < doubleSize
              ? doubleSize
              : newSize;
      // Capacity becomes the larger of index+1 and twice the old size: capacity 4 with index 5
      // gives 8, while index 10 gives 11.
      AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newCapacity);
      for(int j = 0; j < currentCapacity; j++) {
        newArray.set(j, array.get(j));
      }
      newArray.set(index, (T) task);
      this.array = newArray;
    }
  }

  /**
   * An index past the end reads as null instead of throwing.
   */
  public final T get(int index) {
    AtomicReferenceArray<T> array = this.array;
    return index < array.length() ? array.get(index) : null;
  }

  /**
   * This is the capacity, not a count of the elements that were set.
   */
  public final int size() {
    return array.length();
  }
}
