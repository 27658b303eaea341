/*
 * Guava Supplier that picks one of two ExoPlayer.Builder factory calls by caseId and applies it to
 * the stored target.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BuilderSupplier implements Supplier {
    public final int caseId;
    public final Object target;

    public BuilderSupplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Object obj = this.target;
        // Case 0 treats the target as a BandwidthMeter; any other id treats it as a
        // RenderersFactory. A target of the wrong type throws ClassCastException when get runs.
        switch (i) {
            case 0:
                return ExoPlayer.Builder.葋申湋骶映鍮秄憁鎓羭((BandwidthMeter) obj);
            default:
                return ExoPlayer.Builder.卝閄侸靤溆鲁扅((RenderersFactory) obj);
        }
    }
}
