/*
 * Carries an event time and an exception to each AnalyticsListener that an ExoPlayer ListenerSet
 * notifies. invoke casts the listener and passes both stored values to one of two static
 * AnalyticsCollector methods, chosen by the type code given at construction.
 */
package app.ui;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionAnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public ExceptionAnalyticsEvent(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Type 0 selects the first method and every other value selects the second; the cast
        // throws ClassCastException if the set passes anything that is not an AnalyticsListener.
        switch (this.eventType) {
            case 0:
                AnalyticsCollector.扛癒供鴼稠窤鋧嘆(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.酸恚辰橔纋黺(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
