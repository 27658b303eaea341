/*
 * One comparator that picks one of three orderings by the type fixed at construction, casting both
 * arguments to that ordering's element type.
 */
package app.ui;

import androidx.core.text.util.LinkifyCompat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.upstream.SlidingPercentile;

import java.util.Comparator;

public final class OrderedComparator implements Comparator {

    public final int type;

    public OrderedComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Type 0 orders LinkSpec and 1 orders Format; any other value, such as 5, falls to the
        // Sample ordering.
        switch (type) {
            case 0:
                return LinkifyCompat.肌緭((LinkifyCompat.LinkSpec) first, (LinkifyCompat.LinkSpec) second);
            case 1:
                return BaseTrackSelection.肌緭((Format) first, (Format) second);
            case 2:
            default:
                return SlidingPercentile.刻槒唱镧詴((SlidingPercentile.Sample) first, (SlidingPercentile.Sample) second);
        }
    }
}
