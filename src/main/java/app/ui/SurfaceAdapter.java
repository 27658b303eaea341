/*
 * Follows the same pattern as ActionAdapter with other targets. kind picks one static method,
 * first and second are cast to its parameter types, and the callback's completer or listener is
 * passed along. As a resolver it serves the SurfaceRequest and TextureViewImplementation paths,
 * and as a ListenerSet event it forwards analytics callbacks to AnalyticsCollector. Kind numbers
 * are private to this class, so kind 4 here is not ActionAdapter's kind 4.
 */
package app.ui;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.TextureViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.atomic.AtomicReference;

// One class for several callback interfaces; kind selects which target runs
public final class SurfaceAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {

    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 is matched. Any other kind goes to the TextureViewImplementation branch, which
        // casts second to Surface.
        switch (kind) {
            case 0:
                return SurfaceRequest.祴嚚橺谋肬鬧舘((AtomicReference) first, (String) second, completer);
            default:
                return TextureViewImplementation.鞈鵚主瀭孩濣痠閕讠陲檓敐((TextureViewImplementation) first, (Surface) second, completer);
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 2, 3 and 4 are matched. Every other kind, 0 and 1 included, reaches the
        // MediaLoadData branch.
        switch (kind) {
            case 2:
                AnalyticsCollector.卝閄侸靤溆鲁扅((AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
                break;
            case 3:
                AnalyticsCollector.偣炱嘵蟴峗舟轛((AnalyticsListener.EventTime) first, (DecoderCounters) second, (AnalyticsListener) listener);
                break;
            case 4:
                AnalyticsCollector.葋申湋骶映鍮秄憁鎓羭((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) listener);
                break;
            default:
                AnalyticsCollector.旞莍癡((AnalyticsListener.EventTime) first, (MediaLoadData) second, (AnalyticsListener) listener);
                break;
        }
    }
}
