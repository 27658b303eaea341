/*
 * Holds a HashMap, an ArraySet of listeners and a boolean flag, all public and created empty, for
 * other code to fill and read.
 */
package app.ui;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerHolder {
    public final HashMap map = new HashMap();

    public final ArraySet listeners = new ArraySet();
    public boolean flag = false;

    public ListenerHolder() {
    }

    public interface Listener {
        public void onEvent();
    }
}
