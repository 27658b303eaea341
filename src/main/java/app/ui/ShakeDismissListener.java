/*
 * Handles the dismiss event of a shake ad view: marks the holder dismissed and hides the
 * FrameLayout inside container whose tag equals holder.viewTag.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class ShakeDismissListener implements NativeResponse.AdShakeViewListener {
    public final ShakeAdHolder owner;
    public final ViewGroup container;

    public ShakeDismissListener(ShakeAdHolder shakeAdHolder, ViewGroup viewGroup) {
        this.owner = shakeAdHolder;
        this.container = viewGroup;
    }

    @Override
    public final void onDismiss() {
        LogUtils.log("Tme", "ECommerceFloatView onDismiss()");
        ShakeAdHolder holder = this.owner;
        // Recorded before the lookup, so the flag is set even when no tagged view exists.
        holder.dismissed = true;
        String tag = holder.viewTag;
        // findViewWithTag returns null when no descendant has the tag; a match must be a
        // FrameLayout or the cast throws.
        FrameLayout frameLayout = (FrameLayout) this.container.findViewWithTag(tag);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
