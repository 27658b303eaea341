package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DialogTextBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView label;
    @NonNull
    public final RadiusTextView firstText;
    @NonNull
    public final RadiusTextView secondText;
    @NonNull
    public final FrameLayout root;

    public DialogTextBinding(@NonNull FrameLayout frameLayout, @NonNull RadiusTextView radiusTextView, @NonNull RadiusTextView radiusTextView2, @NonNull TextView textView) {
        this.root = frameLayout;
        this.firstText = radiusTextView;
        this.secondText = radiusTextView2;
        this.label = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3755, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.root;
    }
}
