/*
 * Predicate whose test depends on kind: kind 0 passes the tested Uri and the String argument to an
 * IntentSanitizer.Builder check, and any other kind passes argument and the tested object to a
 * Predicate helper.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {
    public final int kind;
    public final Object argument;

    public SanitizerPredicate2(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument;
        switch (i) {
            case 0:
                // A non-String argument or a non-Uri tested object throws ClassCastException here.
                String str = (String) obj2;
                return IntentSanitizer.Builder.旞莍癡((Uri) obj, str);
            default:
                return Predicate.灞酞輀攼嵞漁綬迹(obj2, obj);
        }
    }
}
