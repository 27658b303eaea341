package app.ui;

import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The library lambdas the minifier merged into {@link DeviceInfoUploader} (its camera zoom and
 * ExoPlayer analytics interface methods), moved here whole. They call members the served libraries
 * don't have or don't open, so this file stays out of the build (README, "Files left out"); the app's
 * own kind (the config upload's subscribe, kind 7) stays in DeviceInfoUploader.
 */
final class DeviceInfoUploaderLibraryCases implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    public int kind;
    public Object target;
    public Object payload;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ZoomControl.葋申湋骶映鍮秄憁鎓羭((ZoomControl) target, (ZoomState) payload, completer);
    }

    // kind selects which analytics callback is forwarded to the listener
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                AnalyticsCollector.肌緭((AnalyticsListener.EventTime) target, (PlaybackException) payload, (AnalyticsListener) obj);
                return;
            case 2:
                AnalyticsCollector.斃燸卺驼暲各撟嫺眧樬硱((AnalyticsListener.EventTime) target, (TracksInfo) payload, (AnalyticsListener) obj);
                return;
            case 4:
                AnalyticsCollector.睳堋弗粥辊惶((AnalyticsListener.EventTime) target, (DecoderCounters) payload, (AnalyticsListener) obj);
                return;
            case 5:
                AnalyticsCollector.枩棥钰蕎睨領喀镎遣跄((AnalyticsListener.EventTime) target, (MediaLoadData) payload, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.礱咄頑((AnalyticsListener.EventTime) target, (Exception) payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsCollector.祴嚚橺谋肬鬧舘((AnalyticsCollector) target, (Player) payload, (AnalyticsListener) obj, flagSet);
    }
}
