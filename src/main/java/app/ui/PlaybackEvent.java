/*
 * Captures an event time, session id and two long values, then delivers them to each
 * AnalyticsListener passed to invoke by calling one of two static AnalyticsCollector methods
 * picked by type.
 */
package app.ui;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;
    public final long positionMs;
    public final long bufferedMs;

    /**
     * type comes last in the parameter list, yet it alone picks the target method in invoke.
     */
    public PlaybackEvent(AnalyticsListener.EventTime eventTime, String sessionId, long positionMs, long bufferedMs, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Type 0 takes the first branch; any other value reaches default, so unknown types are not
        // rejected.
        switch (this.type) {
            case 0:
                AnalyticsCollector.媛婱骼蒋袐弲卙(this.eventTime, this.sessionId, this.positionMs, this.bufferedMs, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.鞈鵚主瀭孩濣痠閕讠陲檓敐(this.eventTime, this.sessionId, this.positionMs, this.bufferedMs, (AnalyticsListener) listener);
                return;
        }
    }
}
