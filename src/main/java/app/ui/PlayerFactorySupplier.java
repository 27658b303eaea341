package app.ui;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

/**
 * Supplies one of three player-related objects, chosen by kind: 0 and 1 call static
 * ExoPlayer.Builder helpers with obj cast to Context or LoadControl, and any other value calls a
 * DelegateFactoryLoader helper. obj must have the type its kind expects, or get throws
 * ClassCastException.
 */
public final class PlayerFactorySupplier implements Supplier {

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.偣炱嘵蟴峗舟轛((Context) obj);
            case 1:
                return ExoPlayer.Builder.旞莍癡((LoadControl) obj);
            default:
                return DefaultMediaSourceFactory.DelegateFactoryLoader.鞈鵚主瀭孩濣痠閕讠陲檓敐(
                        (DefaultMediaSourceFactory.DelegateFactoryLoader) obj);
        }
    }

    public PlayerFactorySupplier(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    public final int kind;
    public final Object obj;

}
