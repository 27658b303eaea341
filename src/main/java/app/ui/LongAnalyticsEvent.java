/*
 * Carries an event time and a long value to each AnalyticsListener that an ExoPlayer ListenerSet
 * notifies. invoke casts the listener and hands both stored values to one of two static
 * AnalyticsCollector methods, chosen by a type code.
 */
package app.ui;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LongAnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final long timestamp;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The long value comes before the type code, so (t, 300L, 1) carries 300 and selects the
     * second method.
     */
    public LongAnalyticsEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.timestamp = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long j = this.timestamp;
        // Type 0 selects the first method and every other value selects the second.
        switch (i) {
            case 0:
                AnalyticsCollector.唌橅咟(eventTime, j, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.愹蔧皆嘸嘏蓽梌菉(eventTime, j, (AnalyticsListener) obj);
                return;
        }
    }
}
