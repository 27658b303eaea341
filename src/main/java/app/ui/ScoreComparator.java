/*
 * Comparator whose behaviour depends on kind. Kind 0 delegates to a static MediaCodecUtil method
 * with selectors as a ScoreProvider; any other kind treats selectors as an array of key functions.
 */
package app.ui;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreComparator implements Comparator {
    public final int kind;
    public final Object selectors;


    public ScoreComparator(Object selectors, int kind) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1[] functions;
        switch (kind){
            case 0:
                return MediaCodecUtil.鞈鵚主瀭孩濣痠閕讠陲檓敐((MediaCodecUtil.ScoreProvider) selectors, a, b);
            default:
                functions = (Function1[])selectors;
                Intrinsics.checkNotNullParameter(functions, "$selectors");
                // the first selector whose values differ decides the order
                int result = 0;
                // Each selector is applied to both items in array order. For example, with
                // selectors for length and then name, "ab" and "cd" tie at length 2, so the name
                // comparison decides. If every selector ties, the result stays 0.
                for (Function1 selector : functions) {
                    int comparison = ArrayUtils.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (comparison != 0){
                        result = comparison;
                        break;
                    }
                }
                return result;
        }
    }
}
