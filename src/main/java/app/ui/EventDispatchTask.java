/*
 * Holds a dispatcher object, a string and two long values so they can be forwarded later as one
 * Runnable. When run() executes, the kind field picks whether they go to a static method on the
 * ExoPlayer audio renderer EventDispatcher or on the video one.
 */
package app.ui;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 goes to the audio dispatcher method, and any other value goes
     * to the video one.
     */
    public final int kind;

    public final Object dispatcher;
    public final String eventName;
    public final long initializationDurationMs;
    public final long initializedTimestampMs;

    /**
     * The timestamp argument comes before the duration here, but run() passes them on in the same
     * order as the fields, so callers must keep this order.
     */
    public EventDispatchTask(Object dispatcher, String eventName, long initializedTimestampMs, long initializationDurationMs, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        int localKind = this.kind;
        Object localDispatcher = this.dispatcher;
        // The dispatcher is cast to match kind, so a dispatcher of the other type throws
        // ClassCastException only when run() executes.
        switch (localKind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.垡玖(((AudioRendererEventListener.EventDispatcher) localDispatcher), this.eventName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.旞莍癡(((VideoRendererEventListener.EventDispatcher) localDispatcher), this.eventName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
        }
    }
}
