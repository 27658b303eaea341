/*
 * Adapts one of two predicate kinds to the androidx Predicate, chosen by the kind passed in.
 */
package app.ui;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Kind 0 hands the target and value to a static helper on androidx Predicate. Any other
        // kind treats the target as a java.util.function.Predicate over ClipData.Item, so a
        // mismatched target fails with a cast error.
        switch (this.kind) {
            case 0:
                return Predicate.鞈鵚主瀭孩濣痠閕讠陲檓敐((Predicate) this.target, obj);
            default:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
        }
    }
}
