/*
 * View binding for a LinearLayout form with two text inputs, an icon, a content frame and a title;
 * getRoot returns the LinearLayout unless a Robust patch supplies the view.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class EditTextLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField, secondInput;
    @NonNull
    public final TextView titleText;

    /**
     * inputField and secondInput are both EditText, so swapping them at a call site compiles but
     * binds each field to the other view.
     */
    public EditTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText inputField,
                                 @NonNull EditText secondInput, @NonNull ImageView iconView,
                                 @NonNull FrameLayout contentFrame, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.inputField = inputField;
        this.secondInput = secondInput;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A patch handling this call returns its own view; otherwise rootLayout is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3671, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return rootLayout;
    }
}
