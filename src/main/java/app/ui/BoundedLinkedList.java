/*
 * LinkedList capped at 300 elements that keeps the newest entries. Each overridden insertion
 * method checks the size first and, when the list is full, removes one element from the end
 * opposite the insertion point before inserting. offer and offerLast go through add, so they share
 * its eviction. Every override first asks PatchProxy whether a runtime patch handles the call; if
 * the result is marked supported, its value is returned and the body is skipped.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

/** 有上限的链表，超过容量时FIFO淘汰 */
public final class BoundedLinkedList<E> extends LinkedList<E> {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int maxSize = 300;

    @Override // java.util.AbstractCollection, java.util.Queue
    public boolean add(E element) {
        Object[] objArr = {element};
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4339, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        // Evicts the oldest element at the head: with 300 entries, adding a 301st removes index 0,
        // so the size stays at 300.
        if (size() >= this.maxSize) {
            removeFirst();
        }
        return super.add(element);
    }

    @Override // java.util.LinkedList, java.util.Deque
    public void addFirst(E element) {
        Object[] objArr = {element};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4340, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // An insertion at the front evicts from the back, so the list loses the element at the end
        // farthest from the new one.
        if (size() >= this.maxSize) {
            removeLast();
        }
        super.addFirst(element);
    }

    @Override // java.util.LinkedList, java.util.Deque
    public void addLast(E element) {
        Object[] objArr = {element};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4341, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same eviction as add: the head is dropped to make room at the tail.
        if (size() >= this.maxSize) {
            removeFirst();
        }
        super.addLast(element);
    }

    @Override // java.util.LinkedList, java.util.Deque, java.util.Queue
    public boolean offer(E element) {
        Object[] objArr = {element};
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4342, new Class[]{Object.class}, Boolean.TYPE);
        // Delegates to add, so the capacity check and eviction apply, and add's result is
        // returned.
        return patchProxyResultProxy.isSupported ? ((Boolean) patchProxyResultProxy.result).booleanValue() : add(element);
    }

    @Override // java.util.LinkedList, java.util.Deque
    public boolean offerFirst(E element) {
        Object[] objArr = {element};
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4343, new Class[]{Object.class}, Boolean.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Boolean) patchProxyResultProxy.result).booleanValue();
        }
        // Mirrors addFirst: a full list loses its last element before the new head is inserted.
        if (size() >= this.maxSize) {
            removeLast();
        }
        return super.offerFirst(element);
    }

    @Override // java.util.LinkedList, java.util.Deque
    public boolean offerLast(E element) {
        Object[] objArr = {element};
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4344, new Class[]{Object.class}, Boolean.TYPE);
        // Appends through add rather than super.offerLast, so the head is evicted when the list is
        // full.
        return patchProxyResultProxy.isSupported ? ((Boolean) patchProxyResultProxy.result).booleanValue() : add(element);
    }

    @Override // java.util.AbstractList, java.util.List
    public E remove(int index) {
        Object[] objArr = {new Integer(index)};
        Class[] clsArr = {Integer.TYPE};
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4346, clsArr, Object.class);
        if (patchProxyResultProxy.isSupported) {
            return (E) patchProxyResultProxy.result;
        }
        PatchProxyResult patchProxyResultProxy2 = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4345, new Class[]{Integer.TYPE}, Object.class);
        return patchProxyResultProxy2.isSupported ? (E) patchProxyResultProxy2.result : super.remove(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        Object[] objArr = new Object[0];
        PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4348, new Class[0], Integer.TYPE);
        if (patchProxyResultProxy.isSupported) {
            return ((Integer) patchProxyResultProxy.result).intValue();
        }
        PatchProxyResult patchProxyResultProxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4347, new Class[0], Integer.TYPE);
        return patchProxyResultProxy2.isSupported ? ((Integer) patchProxyResultProxy2.result).intValue() : super.size();
    }
}
