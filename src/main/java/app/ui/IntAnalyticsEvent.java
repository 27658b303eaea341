/*
 * Carries an event time and an int value to each AnalyticsListener that an ExoPlayer ListenerSet
 * notifies. invoke casts the listener and hands both stored values to one of two static
 * AnalyticsCollector methods, chosen by a type code.
 */
package app.ui;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntAnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final int index;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The int value comes before the type code, so (t, 5, 0) carries value 5 and selects the first
     * method.
     */
    public IntAnalyticsEvent(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.eventType = i2;
        this.eventTime = eventTime;
        this.index = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i2 = this.index;
        // Type 0 selects the first method and every other value selects the second.
        switch (i) {
            case 0:
                AnalyticsCollector.杹藗瀶姙笻件稚嵅蔂(eventTime, i2, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.崜鲜瀐線钾(eventTime, i2, (AnalyticsListener) obj);
                return;
        }
    }
}
