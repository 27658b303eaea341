/*
 * Forwards a click on a message row to the adapter's click listener, passing the row and the
 * position stored as its tag. Clicks within 300 ms of the last recorded one on the same view are
 * dropped unless the view is Checkable.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MessageItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View layout;
    public final MessageAdapter adapter;

    public MessageItemClickListener(RelativeLayout view, MessageAdapter messageAdapter) {
        this.layout = view;
        this.adapter = messageAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When the patch proxy reports the call as handled, the rest of this body is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4320, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.layout;
        // Example: taps at 1000 and 1200 ms on a plain view; the second is only 200 ms later and
        // is ignored. The time is stored before dispatch, so it counts even when no listener is
        // set.
        if (currentTimeMillis - ViewVisibilityUtils.getLastClickTime(view2) > 300 || (view2 instanceof Checkable)) {
            ViewVisibilityUtils.setLastClickTime(view2, currentTimeMillis);
            Object tag = view2.getTag();
            // A missing or non-Integer tag gives position 0.
            Integer num = tag instanceof Integer ? (Integer) tag : null;
            HolderFactory holderFactory = this.adapter.clickListener;
            if (holderFactory != null) {
                StringDecoder.xorTransform("", "");
                holderFactory.createHolder(this.adapter, (ViewGroup) view2, num != null ? num.intValue() : 0);
            }
        }
    }
}
