/*
 * A single comparator whose behaviour is fixed by the sortKind given at construction. Kinds 0 to 4
 * cast both arguments to one specific type and return that type's static 肌緭 comparison. Any other
 * kind uses the SpanInfo comparison. Mismatched argument types throw ClassCastException.
 */
package app.ui;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.text.cea.Cea708Decoder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SpannedToHtmlConverter;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int i) {
        sortKind = i;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (sortKind) {
        case 0: {
            return OptionsBundle.肌緭((Config.Option) object, (Config.Option) object2);
        }
        case 1: {
            return SlowMotionData.Segment.肌緭((SlowMotionData.Segment) object, (SlowMotionData.Segment) object2);
        }
        case 2: {
            return DownloadManager.InternalHandler.肌緭((Download) object, (Download) object2);
        }
        case 3: {
            return Cea708Decoder.Cea708CueInfo.肌緭((Cea708Decoder.Cea708CueInfo) object, (Cea708Decoder.Cea708CueInfo) object2);
        }
        case 4: {
            return DefaultTrackSelector.肌緭((Integer) object, (Integer) object2);
        }
        }
        // Reached for every sortKind outside 0 to 4, negatives included.
        return SpannedToHtmlConverter.SpanInfo.肌緭((SpannedToHtmlConverter.SpanInfo) object, (SpannedToHtmlConverter.SpanInfo) object2);
    }
}
