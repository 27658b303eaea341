/*
 * Maps numeric ids to newly built function objects. Each applyFunction call constructs a fresh
 * instance, ignores params and currentType, and casts the result unchecked to the caller's type.
 * Unknown ids yield null.
 */
package app.ui;

import android.util.SparseArray;

public final class ObjectFactory extends AdBase {
    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    // Creates the function registered under the given id, or null for an unknown id.
    @Override
    public final <T> T applyFunction(int id, SparseArray<Object> params, Class<T> currentType) {
        // 10000 is handled first. 20001 and 20006 share IndexedFunction and differ only in the
        // index, 0 or 1, passed to its constructor.
        if (id != 10000) {
            if (id == 20001) {
                // The cast is unchecked, so a mismatched T shows up only as a ClassCastException
                // where the caller uses the result.
                return (T) new IndexedFunction(0);
            }
            if (id == 20002) {
                return (T) new Function20002();
            }
            if (id == 20003) {
                return (T) new Function20003();
            }
            if (id == 20004) {
                return (T) new Function20004();
            }
            if (id == 20005) {
                return (T) new Function20005();
            }
            if (id == 20006) {
                return (T) new IndexedFunction(1);
            }
            if (id == 20007) {
                return (T) new Function20007();
            }
            return null;
        }
        return (T) new Function10000();
    }
}
