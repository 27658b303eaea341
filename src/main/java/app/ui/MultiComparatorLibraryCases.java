package app.ui;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;

/**
 * The library lambdas the minifier merged into {@link MultiComparator} (kinds 1 and default), moved
 * here whole. They call members the served libraries don't have or don't open, so this file stays out
 * of the build (README, "Files left out"); the app's own kind (0, the mediation price candidates'
 * order) stays in MultiComparator.
 */
final class MultiComparatorLibraryCases {
    public int kind;

    public final int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return DownloadManager.InternalHandler.肌緭((Download) first, (Download) second);
            default:
                return WebvttCueParser.Element.肌緭(
                        (WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
        }
    }
}
