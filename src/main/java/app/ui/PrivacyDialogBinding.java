/*
 * Holds the views of the privacy dialog's layout so callers reach them without lookups. Its
 * references are set once in the constructor, and getRoot hands back the frame layout that
 * contains them all.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of the privacy dialog (PrivacyDialogFragment): cancel, agree, privacy text and welcome text.
 */
public final class PrivacyDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RadiusTextView tvOk;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Every argument is marked NonNull and stored as given. No view is checked or looked up here,
     * so the caller must pass views taken from one inflated layout.
     */
    public PrivacyDialogBinding(@NonNull FrameLayout root, @NonNull TextView tvCancel,
                                @NonNull RadiusTextView tvOk, @NonNull TextView tvPrivacy,
                                @NonNull TextView tvWelcome) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvPrivacy = tvPrivacy;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
