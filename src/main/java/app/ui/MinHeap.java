/*
 * Array-backed binary min-heap whose elements track their own slot and owning heap. Children of
 * slot i are at 2i+1 and 2i+2, and each parent compares less than or equal to its children. swap
 * keeps each element's stored index in step with its slot, so removeAt can take an element from
 * any position. poll locks on the heap's monitor. add, removeAt and siftUp do not lock on their
 * own.
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class MinHeap<T extends HeapElement & Comparable<? super T>> {
    private volatile int _size = 0;
    public T[] items;

    /**
     * Both slots must hold elements; after the swap each element's index names its new slot.
     */
    public final void swap(int first, int second) {
        T[] elements = this.items;
        Intrinsics.checkNotNull(elements);
        HeapElement secondElement = elements[second];
        Intrinsics.checkNotNull(secondElement);
        HeapElement firstElement = elements[first];
        Intrinsics.checkNotNull(firstElement);
        elements[first] = (T) secondElement;
        elements[second] = (T) firstElement;
        secondElement.setIndex(first);
        firstElement.setIndex(second);
    }

    /**
     * Moves an element toward the root while its parent is larger, e.g. slot 5 checks parent
     * (5-1)/2 = 2; an equal parent stops the climb.
     */
    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] elements = this.items;
            Intrinsics.checkNotNull(elements);
            parent = (index - 1) / 2;
            HeapElement parentElement = elements[parent];
            Intrinsics.checkNotNull(parentElement);
            Comparable parentComparable = (Comparable) parentElement;
            HeapElement currentElement = elements[index];
            Intrinsics.checkNotNull(currentElement);
            if (parentComparable.compareTo(currentElement) <= 0) {
                return;
            }
            this.swap(index, parent);
        }
    }

    /**
     * Casts this to TaskLoop.TaskQueue, so add works only on a heap of that type. Storage starts
     * at 4 slots and doubles when full, e.g. size 4 grows to 8.
     */
    public final void add(TaskLoop.HeapNode node) {
        node.setHeap((TaskLoop.TaskQueue) this);
        HeapElement[] elements = this.items;
        if (elements == null) {
            elements = new HeapElement[4];
            this.items = (T[]) elements;
        } else if (this._size >= elements.length) {
            Object[] copy = Arrays.copyOf(elements, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            elements = (HeapElement[]) copy;
            this.items = (T[]) elements;
        }
        int index = this._size;
        this._size = index + 1;
        elements[index] = node;
        node.index = index;
        this.siftUp(index);
    }

    public final T poll() {
        HeapElement element;
        synchronized (this) {
            // Takes the root, the smallest element, or returns null on an empty heap.
            element = this._size > 0 ? this.removeAt(0) : null;
        }
        return (T) element;
    }

    /**
     * Moves the last element into the vacated slot, then sifts it up if it is smaller than its
     * parent, otherwise down. The removed element ends in the old last slot, where it is detached
     * and its slot cleared. Removing the last slot itself needs no swap or sift.
     */
    public final T removeAt(int index) {
        T[] elements = this.items;
        Intrinsics.checkNotNull(elements);
        this._size--;
        sift: {
            if (index < this._size) {
                this.swap(index, this._size);
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapElement currentElement = elements[index];
                    Intrinsics.checkNotNull(currentElement);
                    Comparable currentComparable = (Comparable) currentElement;
                    HeapElement parentElement = elements[parent];
                    Intrinsics.checkNotNull(parentElement);
                    if (currentComparable.compareTo(parentElement) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break sift;
                    }
                }

                while (true) {
                    // Sift down: slot 1 checks children 3 and 4. The right child is chosen only
                    // when strictly smaller, and the loop stops once the element is no greater
                    // than that child.
                    int child = index * 2 + 1;
                    if (child >= this._size) {
                        break;
                    }

                    T[] heap = this.items;
                    Intrinsics.checkNotNull(heap);
                    int right = child + 1;
                    if (right < this._size) {
                        HeapElement rightElement = heap[right];
                        Intrinsics.checkNotNull(rightElement);
                        Comparable rightComparable = (Comparable) rightElement;
                        HeapElement leftElement = heap[child];
                        Intrinsics.checkNotNull(leftElement);
                        if (rightComparable.compareTo(leftElement) < 0) {
                            child = right;
                        }
                    }

                    HeapElement currentElement = heap[index];
                    Intrinsics.checkNotNull(currentElement);
                    Comparable currentComparable = (Comparable) currentElement;
                    HeapElement childElement = heap[child];
                    Intrinsics.checkNotNull(childElement);
                    if (currentComparable.compareTo(childElement) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        HeapElement removed = elements[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        elements[this._size] = null;
        return (T) removed;
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }
}
