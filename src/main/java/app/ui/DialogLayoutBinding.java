/*
 * View binding for a dialog layout. It holds direct references to the root ConstraintLayout, a
 * content frame, nested constraint and linear layouts, a button panel, an included LoadingBinding,
 * and the title and message text views. The constructor sets every field once and none of them
 * change afterward. getRoot returns the root unless a PatchProxy patch supplies another view.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DialogLayoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull

    public final ConstraintLayout constraintLayout;

    @NonNull

    public final LinearLayout innerLayout;

    @NonNull

    public final LinearLayout buttonPanel;

    @NonNull

    public final LoadingBinding indicatorLayout;

    @NonNull

    public final TextView titleText;

    @NonNull

    public final TextView messageText;

    /**
     * Callers must pass views already inflated from the matching layout; no lookup happens here,
     * and apart from the annotations nothing checks for null.
     */
    public DialogLayoutBinding(@NonNull ConstraintLayout root,
                                @NonNull FrameLayout contentFrame,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull LinearLayout innerLayout,
                                @NonNull LinearLayout buttonPanel,
                                @NonNull LoadingBinding indicatorLayout,
                                @NonNull TextView titleText,
                                @NonNull TextView messageText) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.constraintLayout = constraintLayout;

        this.innerLayout = innerLayout;

        this.buttonPanel = buttonPanel;

        this.indicatorLayout = indicatorLayout;

        this.titleText = titleText;

        this.messageText = messageText;

    }

    @Override

    @NonNull

    public final View getRoot() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3679, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Without a patch, this returns the same ConstraintLayout that was passed to the
        // constructor as root.
        return root;

    }

}
