package app.ui;

/** An entry of a MinHeap: the heap keeps its position and owner current as entries move. */
public interface HeapElement {
    void setHeap(MinHeap<?> heap);

    void setIndex(int index);
}
