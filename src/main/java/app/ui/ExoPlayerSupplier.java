/*
 * Returns one of three values picked by an integer tag fixed at construction; the tag decides
 * which static factory gets the single stored object, cast to the type that factory expects.
 */
package app.ui;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.common.base.Supplier;

public final class ExoPlayerSupplier implements Supplier {
    public final int switching_field;
    public final Object val$analyticsCollector;

    public ExoPlayerSupplier(Object obj, int i) {
        this.switching_field = i;
        this.val$analyticsCollector = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Tag 0 casts the stored object to AnalyticsCollector, tag 1 to Context, and any other tag
        // to ExoPlayerImplInternal, so a mismatched pair fails with ClassCastException only when
        // get() is called.
        switch (this.switching_field) {
            case 0:
                return ExoPlayer.Builder.祴嚚橺谋肬鬧舘((AnalyticsCollector) this.val$analyticsCollector);
            case 1:
                return ExoPlayer.Builder.蝸餺閃喍((Context) this.val$analyticsCollector);
            default:
                return ExoPlayerImplInternal.肌緭((ExoPlayerImplInternal) this.val$analyticsCollector);
        }
    }
}
