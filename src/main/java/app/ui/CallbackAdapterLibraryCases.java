/*
 * A single object implements many library callback interfaces, and each method forwards its
 * arguments to a static member of the library class tied to that interface. The kind field chooses
 * the target in accept, fromBundle and the double invoke. The other methods ignore kind and
 * forward to the same member on every call.
 */
package app.ui;

import android.os.Bundle;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.TypedValues;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.SpannedData;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;

/**
 * The library lambdas the minifier merged into {@link CallbackAdapter} (its camera, Compose colour,
 * constraint-layout and ExoPlayer interface methods), moved here whole. They call members the served
 * libraries don't have or don't open, so this file stays out of the build (README, "Files left out"); the
 * app's own methods (BYLog.d's invoke, IdiomApp's reportStatsJson and subscribe) stay in CallbackAdapter.
 */
final class CallbackAdapterLibraryCases
implements UseCaseAttachState.AttachStateFilter,
DoubleFunction,
KeyParser.Ids,
Interpolator,
Bundleable.Creator,
Consumer,
Id3Decoder.FramePredicate,
MediaCodecUtil.ScoreProvider,
TrackSelector.InvalidationListener {
    /**
     * Read by accept, fromBundle and invoke. Any value not matched by a case takes the default
     * branch.
     */
    public int kind;

    @Override
    public final void accept(Object object) {
        // Kind 9 leaves the switch and calls drmKeysRestored on object, which must then be an
        // EventDispatcher or the cast throws. Every other kind passes object to SpannedData's
        // static member.
        int n10 = this.kind;
        switch (n10) {
            default: {
                SpannedData.肌緭(object);
                return;
            }
            case 9: 
        }
        ((DrmSessionEventListener.EventDispatcher)object).drmKeysRestored();
    }

    @Override
    public final boolean evaluate(int n10, int n11, int n12, int n13, int n14) {
        return Mp3Extractor.刻槒唱镧詴(n10, n11, n12, n13, n14);
    }

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        return UseCaseAttachState.刻槒唱镧詴(useCaseAttachInfo);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 8, 6 and 7 rebuild a TracksInfo, a clipping configuration or a PlaybackException
        // from the bundle. Any other kind goes to DefaultTrackSelector.SelectionOverride's static
        // member.
        int n10 = this.kind;
        switch (n10) {
            case 8: {
                return TracksInfo.肌緭(bundle);
            }
            case 6: {
                return MediaItem.ClippingConfiguration.肌緭(bundle);
            }
            case 7: {
                return new PlaybackException(bundle);
            }
            default: 
        }
        return DefaultTrackSelector.SelectionOverride.肌緭(bundle);
    }

    @Override
    public final int get(String string2) {
        // Maps an attribute name to its id through TypedValues.AttributesType.
        return TypedValues.AttributesType.getId(string2);
    }

    @Override
    public final float getInterpolation(float f10) {
        return Transition.刻槒唱镧詴(f10);
    }

    @Override
    public final int getScore(Object object) {
        // An object that is not a MediaCodecInfo makes this cast throw ClassCastException.
        return MediaCodecUtil.刻槒唱镧詴((MediaCodecInfo)object);
    }

    @Override
    public final double invoke(double d10) {
        // Kind 1 leaves the switch and goes to ColorSpaces. Every other kind goes to Rgb.
        int n10 = this.kind;
        switch (n10) {
            default: {
                return Rgb.旞莍癡(d10);
            }
            case 1: 
        }
        return ColorSpaces.肌緭(d10);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // Takes no arguments and does not read kind.
        DownloadHelper.鞈鵚主瀭孩濣痠閕讠陲檓敐();
    }
}
