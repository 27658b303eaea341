/*
 * A predicate that compares its argument for equality with a stored value, casting both to String
 * or to ComponentName depending on the mode.
 */
package app.ui;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {
    // 0 compares strings, any other value compares component names
    public final int mode;
    public final Comparable expected;

    public EqualsPredicate(Comparable comparable, int i) {
        this.mode = i;
        this.expected = comparable;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // A null argument gives false. An argument of another type throws
                // ClassCastException, as does a non-String expected value in this mode.
                return ((String) this.expected).equals((String) obj);
            default:
                return ((ComponentName) this.expected).equals((ComponentName) obj);
        }
    }
}
