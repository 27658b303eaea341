/*
 * Packs a numeric kind and two untyped arguments so that one object can serve as a
 * CallbackToFutureAdapter resolver, a Config option matcher or a ListenerSet event. Each callback
 * switches on kind and forwards to one static method. It casts first and second to that target's
 * parameter types and passes the callback's own argument (completer, option or listener) along
 * with them. The creator must pair each kind with arguments of the matching types, or the cast
 * throws ClassCastException when the callback fires.
 */
package app.ui;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

// One class for several callback interfaces; kind selects which target runs
public final class ActionAdapter
        implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher,
        ListenerSet.Event {

    /**
     * Kinds 0 and 1 are meant for attachCompleter and 4 to 6 for invoke; each method only tests
     * its own values.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 and 1 are matched explicitly. Any other value, including the 4 to 6 used by
        // invoke, falls to the ProcessCameraProvider branch.
        switch (kind) {
            case 0:
                return Camera2CameraImpl.刻槒唱镧詴((Camera2CameraImpl) first, completer, (String) second);
            case 1:
                return Camera2CapturePipeline.Pipeline.刻槒唱镧詴((Camera2CapturePipeline.Pipeline) first, (CaptureConfig.Builder) second, completer);
            default:
                return ProcessCameraProvider.葋申湋骶映鍮秄憁鎓羭((ProcessCameraProvider) first, completer, (CameraX) second);
        }
    }

    @Override
    public void invoke(Object listener) {
        // Only 4, 5 and 6 are matched here. Every other kind, 0 and 1 included, goes to the
        // Player.Commands branch.
        switch (kind) {
            case 4:
                AnalyticsCollector.祬贠潪蓺眣蠈銊凚滘((AnalyticsListener.EventTime) first, (DecoderCounters) second, (AnalyticsListener) listener);
                break;
            case 5:
                AnalyticsCollector.垡玖((AnalyticsListener.EventTime) first, (String) second, (AnalyticsListener) listener);
                break;
            case 6:
                AnalyticsCollector.畋熷藛笠駙坈莵蓕瘦((AnalyticsListener.EventTime) first, (MediaMetadata) second, (AnalyticsListener) listener);
                break;
            default:
                AnalyticsCollector.韐爮幀悖罤噩钼遑杯盇((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
                break;
        }
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        // The matcher ignores kind, so first and second must be a builder and a Config whatever
        // kind holds.
        return CaptureRequestOptions.Builder.肌緭((CaptureRequestOptions.Builder) first, (Config) second, option);
    }
}
