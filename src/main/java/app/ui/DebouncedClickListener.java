/*
 * Opens a feedback dialog as a child of the user-center fragment when the wrapped text view is
 * clicked, ignoring repeat clicks within 300 ms. The last click time is kept per view through
 * ViewVisibilityUtils, so other listeners that use the same helper on this view share the
 * debounce. One PatchProxy check can take over the whole click, and another can supply the dialog
 * instance.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final UserCenterDialogFragment fragment;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onClick(View view) {
        // When the patch proxy reports the call as handled, the rest of the click is skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5003, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Example: clicks at 1000 ms and 1250 ms differ by 250, so the second is dropped;
        // Checkable views are never debounced.
        if (currentTime - ViewVisibilityUtils.getLastClickTime(this.view) <= 300 &&
                !(this.view instanceof Checkable)) {
            return;
        } else {
            ViewVisibilityUtils.setLastClickTime(this.view, currentTime);
            TextView feedbackTextView = (TextView) this.view;
            UserCenterDialogFragment fragmet = this.fragment;

            FeedbackDialog.RedirectHolder companion = FeedbackDialog.redirectHolder;
            companion.getClass();
            PatchProxyResult result = PatchProxy.proxy(new Object[0], companion, FeedbackDialog.RedirectHolder.changeQuickRedirect, false, 4853,
                    new Class[0], FeedbackDialog.class);
            // Falls back to a fresh FeedbackDialog when no patched instance is supplied.
            BaseBindingDialogFragment feedbackDialogFragment = result.isSupported ? (FeedbackDialog) result.result : new FeedbackDialog();
            FragmentManager childFragmentManager = fragmet.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.xorTransform("", ""));
            // The current time in milliseconds becomes the fragment tag.
            feedbackDialogFragment.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public DebouncedClickListener(TextView view, UserCenterDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
