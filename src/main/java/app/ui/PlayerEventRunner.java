/*
 * ListenerSet event that calls one of three static ExoPlayerImpl methods, chosen by kind, when it
 * is invoked with a listener. Each call passes the captured PlaybackInfo and the listener cast to
 * Player.EventListener.
 */
package app.ui;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventRunner implements ListenerSet.Event {
    // selects which ExoPlayerImpl notification is sent to the listener
    public final int kind;
    /**
     * Fixed at construction, so every listener reached through this event gets the same
     * PlaybackInfo.
     */
    public final PlaybackInfo playbackInfo;

    public PlayerEventRunner(PlaybackInfo playbackInfo, int i) {
        this.kind = i;
        this.playbackInfo = playbackInfo;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ExoPlayerImpl.镐藻(this.playbackInfo, (Player.EventListener) obj);
                return;
            case 1:
                ExoPlayerImpl.葋申湋骶映鍮秄憁鎓羭(this.playbackInfo, (Player.EventListener) obj);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                ExoPlayerImpl.辒迳圄袡皪郞箟(this.playbackInfo, (Player.EventListener) obj);
                return;
        }
    }
}
