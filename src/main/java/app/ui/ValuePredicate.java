/*
 * Predicate whose test depends on kind: kind 0 checks string equality with the stored value, any
 * other kind passes the value and a ComponentName to an IntentSanitizer.Builder helper.
 */
package app.ui;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ValuePredicate implements Predicate {
    public final String value;
    public final int kind;
    public ValuePredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    @Override
    public final boolean test(Object val) {
        switch(kind) {
            case 0:
                return this.value.equals((String)val);
            default:
                return IntentSanitizer.Builder.櫓昛刓叡賜(this.value, (ComponentName)val);
        }
    }
}
