/*
 * One class serving as the callback for eight library interfaces from androidx and ExoPlayer. Each
 * method casts its argument where needed and forwards it to a static method on the matching
 * library type, returning that method's result. The type code is fixed at construction and matters
 * only to fromBundle, where it picks which Bundleable type rebuilds the bundle. All other methods
 * ignore it.
 */
package app.ui;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class MediaDispatcher implements Function, UseCaseAttachState.AttachStateFilter, Interpolator, ListenerSet.Event, Bundleable.Creator, MediaCodecUtil.ScoreProvider, Consumer, ChunkExtractor.Factory {
    public final int type;

    /**
     * Different instances are told apart only by this code, and only fromBundle reads it.
     */
    public MediaDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z2, List list, TrackOutput trackOutput) {
        // All five arguments are passed unchanged to BundledChunkExtractor.肌緭, and its extractor
        // is returned.
        return BundledChunkExtractor.肌緭(i, format, z2, list, trackOutput);
    }

    @Override
    public final void accept(Object obj) {
        // The cast comes first, so any object other than a SharedSampleMetadata throws
        // ClassCastException.
        SampleQueue.肌緭((SampleQueue.SharedSampleMetadata) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast to Void only accepts null, so any non-null argument throws ClassCastException.
        return Camera2CapturePipeline.TorchTask.肌緭((Void) obj);
    }

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        return UseCaseAttachState.肌緭(useCaseAttachInfo);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 4 to 7 each pick a specific type. Any other value, such as 0 or 8, falls through
        // to DefaultTrackSelector.Parameters, so type 2 rebuilds track-selector parameters.
        switch (this.type) {
            case 4:
                return MediaItem.肌緭(bundle);
            case 5:
                return PercentageRating.刻槒唱镧詴(bundle);
            case 6:
                return StarRating.刻槒唱镧詴(bundle);
            case 7:
                return Timeline.Window.肌緭(bundle);
            default:
                return DefaultTrackSelector.Parameters.刻槒唱镧詴(bundle);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.肌緭(f);
    }

    @Override
    public final int getScore(Object info) {
        // The argument must be a MediaCodecInfo, or the cast throws before any score is computed.
        return MediaCodecUtil.肌緭((MediaCodecInfo) info);
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be a Player.EventListener; the same listener object is handed on.
        ExoPlayerImpl.鑭撇糁綖浓緗轟鱼萟磿焈((Player.EventListener) obj);
    }
}
