package app.ui;

import android.util.Pair;

import com.bravevan.supplier.gromore.GromoreReflectionPriceGetterV2;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) { this.kind = kind; }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return GromoreReflectionPriceGetterV2.肌緭((Pair) first, (Pair) second);
            case 1:
                return DownloadManager.InternalHandler.肌緭((Download) first, (Download) second);
            default:
                return WebvttCueParser.Element.肌緭(
                        (WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
        }
    }
}
