package app.ui;

/** The delayed-task side of an event loop: its tasks wait in a TaskQueue ordered by HeapNode.compareTo. */
public final class TaskLoop {

    /** A delayed task as a MinHeap entry; subclasses give the order. */
    public abstract static class HeapNode implements HeapElement, Comparable<HeapNode> {
        public int index = -1;
        private MinHeap<?> heap;

        @Override
        public void setHeap(MinHeap<?> heap) {
            this.heap = heap;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /** The loop's queue of delayed tasks. */
    public static class TaskQueue extends MinHeap<HeapNode> {
    }
}
