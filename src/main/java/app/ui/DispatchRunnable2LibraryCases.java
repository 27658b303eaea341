package app.ui;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * The library lambdas the minifier merged into {@link DispatchRunnable2} (kinds 1), moved here whole.
 * They call members the served libraries don't have or don't open, so this file stays out of the
 * build (README, "Files left out"); the app's own kinds stay in DispatchRunnable2.
 */
final class DispatchRunnable2LibraryCases {
    public int type;
    public Object target;
    public Object second;
    public Object third;

    public void run() {
        switch (type){
            case 1 -> DrmSessionEventListener.EventDispatcher.灞酞輀攼嵞漁綬迹((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener)second, (Exception)third);
        }
    }
}
