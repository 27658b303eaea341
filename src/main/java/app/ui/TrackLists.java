/*
 * For each index i, startValues and endValues hold animations created from track i's start and end
 * data, so all three lists share length and order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TrackLists {
    public final List<Track> items;
    public final ArrayList endValues;
    public final ArrayList startValues;

    public TrackLists(List<Track> trackList) {
        this.items = trackList;
        this.startValues = new ArrayList(trackList.size());
        this.endValues = new ArrayList(trackList.size());

        for (int i = 0; i < trackList.size(); ++i) {
            Track track = this.items.get(i);
            startValues.add(track.startAnimation.createAnimation());
            endValues.add(track.endAnimation.createAnimation());
        }

    }
}
