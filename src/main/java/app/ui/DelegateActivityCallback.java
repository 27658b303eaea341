/*
 * Finishes the wrapped TTDelegateActivity whenever either n override runs, after first passing its
 * tag (and, in the one-argument case, the received string) to com.byazt.mk.n.n.
 */
package app.ui;

import com.bytedance.msdk.api.activity.TTDelegateActivity;

@com.byazt.cp.n(n = {0, 55, 2383, 2384, 388, 1338})
public final class DelegateActivityCallback extends com.byazt.mk.l {
    public final TTDelegateActivity activity;
    public final String tag;

    @Override
    public final void n() {
        com.byazt.mk.n.n(this.tag);
        // Finishing comes after the tag is passed on, so that call runs while the activity is
        // still open.
        this.activity.finish();
    }

    @Override
    public final void n(String str) {
        com.byazt.mk.n.n(this.tag, str);
        this.activity.finish();
    }

    public DelegateActivityCallback(TTDelegateActivity tTDelegateActivity, String str) {
        this.activity = tTDelegateActivity;
        this.tag = str;
    }
}
