/*
 * A Guava Supplier that forwards to one of two ExoPlayer.Builder static methods. Kind 0 passes
 * target as a TrackSelector, and any other kind passes it as an AnalyticsCollector.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class SupplierDispatcher implements Supplier {
    public final Object target;

    public final int kind;

    public SupplierDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.kind != 0 ? ExoPlayer.Builder.瞙餃莴埲((AnalyticsCollector) this.target) : ExoPlayer.Builder.酸恚辰橔纋黺((TrackSelector) this.target);
    }
}
