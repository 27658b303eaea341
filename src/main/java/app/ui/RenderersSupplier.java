/*
 * Guava Supplier that, on each get, passes its RenderersFactory to one of two static
 * ExoPlayer.Builder methods, chosen by kind, and returns the result.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class RenderersSupplier implements Supplier {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public RenderersSupplier(RenderersFactory renderersFactory, int kind) {
        this.kind = kind;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        RenderersFactory renderersFactory = this.renderersFactory;
        // kind 0 selects the first method; every other value, negatives included, takes the
        // default branch.
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.櫓昛刓叡賜(renderersFactory);
            default:
                return ExoPlayer.Builder.鞈鵚主瀭孩濣痠閕讠陲檓敐(renderersFactory);
        }
    }
}
