/*
 * Predicate whose kind, fixed at construction, picks which static IntentSanitizer.Builder check
 * the tested object goes to.
 */
package app.ui;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    public final int kind;

    public IntentFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 casts to String, 1 to Uri, and any other value to ComponentName; an object of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0 :
                return IntentSanitizer.Builder.灞酞輀攼嵞漁綬迹((String)obj);
            case 1 :
                return IntentSanitizer.Builder.刻槒唱镧詴((Uri)obj);
            default :
                return IntentSanitizer.Builder.鞈鵚主瀭孩濣痠閕讠陲檓敐((ComponentName)obj);
        }
    }
}
