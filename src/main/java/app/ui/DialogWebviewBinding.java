/*
 * Holds the three views of one inflated web dialog (the close button, the title and the WebView)
 * under their root ConstraintLayout. getRoot returns that root.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding of dialog_webview (WebDialogFragment): close button, title and web view.
 */
public final class DialogWebviewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadiusTextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Each parameter has its own type, so the compiler catches a swapped argument. The views are
     * stored as given, without null checks.
     */
    public DialogWebviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
                                @NonNull RadiusTextView tvTitle, @NonNull WebView webView) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
