package app.ui;

import java.util.ListIterator;

/** Content that takes over the contents before it in its group (merge paths, repeaters). */
public interface ListIteratorAware {
    void attachIterator(ListIterator<ContentNode> contents);
}
