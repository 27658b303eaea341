/*
 * One object that implements several single-method factory and callback interfaces. The integer
 * given at construction selects only which Bundleable type fromBundle restores. The other methods
 * ignore that number: interpolation, release and cache-key building forward to static helpers, and
 * extractor creation returns a new MediaParserExtractorAdapter.
 */
package app.ui;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public final class MultiTypeFactory implements Interpolator, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ProgressiveMediaExtractor.Factory, CacheKeyFactory {

    /**
     * Selects what fromBundle restores: 1 gives HeartRating, 2 gives Rating, 3 gives
     * Timeline.Period and 6 gives AdPlaybackState.AdGroup. Any other value, including 0, 4 and 5,
     * gives TrackSelectionParameters.
     */
    public final int multiTypeFactoryNumber;

    public MultiTypeFactory(int multiTypeFactoryNumber) {
        this.multiTypeFactoryNumber = multiTypeFactoryNumber;
    }

    @Override
    public final float getInterpolation(float time) {
        return Transition.鞈鵚主瀭孩濣痠閕讠陲檓敐(time);
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.肌緭();
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.刻槒唱镧詴(dataSpec);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        // Each call builds a fresh adapter, so returned extractors are never shared between
        // callers.
        return new MediaParserExtractorAdapter();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The switch runs on every call. For example, an instance built with 3 turns each bundle
        // into a Timeline.Period, while one built with 7 falls to the default branch.
        return switch (this.multiTypeFactoryNumber) {
            case 1 -> {
                yield HeartRating.fromBundle(bundle);
            }
            case 2 -> {
                yield Rating.fromBundle(bundle);
            }
            case 3 -> {
                yield Timeline.Period.fromBundle(bundle);
            }
            case 6 -> {
                yield AdPlaybackState.AdGroup.fromBundle(bundle);
            }
            default -> {
                TrackSelectionParameters trackSelectionParametersFromBundle2 = TrackSelectionParameters.fromBundle(bundle);
                yield trackSelectionParametersFromBundle2;
            }
        };
    }
}
