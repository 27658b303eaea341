/*
 * A single Predicate class whose behavior depends on the id given at construction. Id 0 casts the
 * argument to Uri and id 1 to ClipData for static IntentSanitizer.Builder checks. Any other id
 * defers to a static Predicate method.
 */
package app.ui;

import android.content.ClipData;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int id;

    public SwitchPredicate(int i) {
        this.id = i;
    }

    @Override
    public final boolean test(Object obj) {
        // The id selects which check this predicate runs.
        switch (this.id) {
            case 0:
                return IntentSanitizer.Builder.镐藻((Uri) obj);
            case 1:
                return IntentSanitizer.Builder.瞙餃莴埲((ClipData) obj);
            default:
                return Predicate.葋申湋骶映鍮秄憁鎓羭(obj);
        }
    }
}
