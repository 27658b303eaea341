/*
 * Holds the views of the ratio dialog's layout. inflate builds the binding from the layout
 * resource and refuses to return one unless both text views are found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

/**
 * Binding of dialog_ratio (RatioDialog): the ratio text and the confirm button.
 */
public final class RatioDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvSure;

    public RatioDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvRatio, @NonNull TextView tvSure) {
        this.root = root;
        this.tvRatio = tvRatio;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    public static RatioDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_ratio, parent, false);
        // The view is inflated with attach set to false and added by hand only when asked, so
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId tracks the view being looked up. It starts as the ratio text and moves to the
        // confirm button only after the ratio text is found, so the exception names the first view
        // that is absent.
        int missingId = R.id.tv_ratio;
        TextView tvRatio = ViewBindings.findChildViewById(view, R.id.tv_ratio);
        if (tvRatio != null) {
            missingId = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(view, R.id.tv_sure);
            if (tvSure != null) {
                return new RatioDialogBinding((LinearLayout) view, tvRatio, tvSure);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
