/*
 * Event for an ExoPlayer ListenerSet. It stores the old and new position info and an event index,
 * and when the set invokes it with a listener, it hands all four values to a static ExoPlayerImpl
 * method.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangeEvent implements ListenerSet.Event {
    public final int eventIndex;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionChangeEvent(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int eventIndex) {
        this.eventIndex = eventIndex;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerImpl.陟瓠魒踱褢植螉嚜(this.eventIndex, this.oldPosition, this.newPosition, (Player.EventListener) obj);

    }
}
