package app.ui;

import android.os.Bundle;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * The library lambdas the minifier merged into {@link TypedDispatcher} (its constraint-layout and ExoPlayer
 * interface methods that reach library internals), moved here whole. They call members the served libraries
 * don't have or don't open, so this file stays out of the build (README, "Files left out"); the app's own methods
 * (BYLog.i's invoke, IdiomApp's subscribe and test) and ExoPlayer's accept stay in TypedDispatcher.
 */
final class TypedDispatcherLibraryCases implements Interpolator, Bundleable.Creator, Id3Decoder.FramePredicate {
    public int kind;

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.肌緭(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
            default:
                return VideoSize.肌緭(bundle);
            case 3:
                return ExoPlaybackException.肌緭(bundle);
            case 4:
                return Format.肌緭(bundle);
            case 5:
                return Player.PositionInfo.肌緭(bundle);
            case 6:
                return Timeline.肌緭(bundle);
            case 7:
                return AudioAttributes.肌緭(bundle);
            case 10:
                return AdPlaybackState.肌緭(bundle);
            case 11:
                return Cue.肌緭(bundle);
            case 12:
                return TrackSelectionOverrides.TrackSelectionOverride.肌緭(bundle);
            case 1:
            case 2:
                return VideoSize.肌緭(bundle);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        switch (kind) {
            case 0:
                return Transition.葋申湋骶映鍮秄憁鎓羭(f);
            case 1:
                return Transition.灞酞輀攼嵞漁綬迹(f);
            case 2:
                return Transition.灞酞輀攼嵞漁綬迹(f);
            default:
                return Transition.灞酞輀攼嵞漁綬迹(f);
        }
    }
}
