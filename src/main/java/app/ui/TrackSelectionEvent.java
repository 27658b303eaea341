/*
 * One class serves two unrelated callbacks through shared generic fields. Built from a track
 * selector, parameters, index and track groups, it acts as a track selection dialog callback;
 * built from an event time and two positions, it acts as a ListenerSet event. Each callback casts
 * the fields back to the types its matching constructor stored, so calling the callback that does
 * not fit the constructor used throws ClassCastException.
 */
package app.ui;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class TrackSelectionEvent implements ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    /**
     * Holds the DefaultTrackSelector or the EventTime, depending on which constructor ran; info
     * and info2 likewise hold parameters and track groups or the two positions.
     */
    public final Object subject;
    public final int index;
    public final Bundleable info;
    public final Bundleable info2;

    public TrackSelectionEvent(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int index, TrackGroupArray trackGroupArray) {
        this.subject = defaultTrackSelector;
        this.info = parameters;
        this.index = index;
        this.info2 = trackGroupArray;
    }

    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public final void onTracksSelected(boolean isDisabled, List overrides) {
        // Passes the four stored values, plus the dialog's disabled flag and override list, to a
        // static TrackSelectionDialogBuilder method.
        TrackSelectionDialogBuilder.肌緭((DefaultTrackSelector) this.subject, (DefaultTrackSelector.Parameters) this.info, this.index, (TrackGroupArray) this.info2, isDisabled, overrides);
    }

    public TrackSelectionEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int index) {
        this.subject = eventTime;
        this.index = index;
        this.info = positionInfo;
        this.info2 = positionInfo2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.subject;
        Player.PositionInfo oldPosition = (Player.PositionInfo) this.info;
        Player.PositionInfo newPosition = (Player.PositionInfo) this.info2;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Argument order puts the index between the event time and the positions, with info before
        // info2 as the second constructor stored them.
        AnalyticsCollector.耣怳匮色紝参凵蛴纆勚躄(eventTime, this.index, oldPosition, newPosition, analyticsListener);
    }
}
