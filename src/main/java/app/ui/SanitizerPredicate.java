/*
 * Adapts two static IntentSanitizer.Builder helpers to the androidx Predicate interface. Kind 0
 * passes the object through as it is; any other kind casts it to String first.
 */
package app.ui;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    public final int kind;

    public SanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.垡玖(obj);
            default:
                return IntentSanitizer.Builder.祴嚚橺谋肬鬧舘((String) obj);
        }
    }
}
