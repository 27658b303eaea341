/*
 * Maps an integer key to a new instance of one of eight classes, cast to the caller's type, or to
 * null for any other key. applyFunction ignores its data and class arguments, and get always
 * returns null.
 */
package app.ui;

import android.util.SparseArray;

public final class ComponentFactory extends AdBase {
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int key, SparseArray<Object> data, Class<T> tClass) {
        // Each call builds a fresh object, so two lookups with key 10000 return two distinct
        // instances.
        if (key == 10000) {
            return (T) new CommentFragment();
        } else if (key == 20001) {
            return (T) new CommentInputComponent();
        } else if (key == 20003) {
            return (T) new CommentAlertComponent();
        } else if (key == 20004) {
            return (T) new CommentShowMoreComponent();
        } else if (key == 20005) {
            return (T) new CommentListComponent();
        } else if (key == 20006) {
            return (T) new CommentItemComponent();
        } else if (key == 20007) {
            return (T) new CommentTabComponent();
        } else if (key == 20002) {
            return (T) new CommentMoreDialogComponent();
        } else {
            return null;
        }
    }
}
