/*
 * Forwards a stored payload and index to a player or analytics listener, with the event code
 * picking the helper.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventDispatch implements ListenerSet.Event {
    public final int event;
    public final Object payload;
    public final int index;

    /**
     * Argument order differs from field order: the second argument is the index and the third is
     * the event code.
     */
    public EventDispatch(java.lang.Object obj, int i, int i2) {
        this.event = i2;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final void invoke(java.lang.Object obj) {
        switch(this.event) {
            case 0:
                ExoPlayerImpl.酸恚辰橔纋黺(((PlaybackInfo)this.payload), this.index, ((Player.EventListener)obj));
                return;
            case 1:
                ExoPlayerImpl.耣怳匮色紝参凵蛴纆勚躄(((MediaItem)this.payload), this.index, ((Player.EventListener)obj));
                return;
            // Any code besides 0 and 1 takes this branch, so the payload must be an EventTime and
            // the listener an AnalyticsListener.
            default:
                AnalyticsCollector.鵖寴诮粣蘤鞎(((AnalyticsListener.EventTime)this.payload), this.index, ((AnalyticsListener)obj));
                return;
        }
    }
}
