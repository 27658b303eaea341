/*
 * Inflates activity_launch and binds its three child views by id. If any of them is missing,
 * inflate throws a NullPointerException carrying that view's resource name rather than returning a
 * binding with a null field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

/**
 * Binding of activity_launch (LaunchActivity): the splash view, the loading layout shown during the
 * config check, and the divider view the check's error handler posts on.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View splashView;

    public ActivityLaunchBinding(@NonNull FrameLayout root, @NonNull View dividerView, @NonNull View loadingLayout,
                                 @NonNull View splashView) {
        this.root = root;
        this.dividerView = dividerView;
        this.loadingLayout = loadingLayout;
        this.splashView = splashView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root is what gets returned; it is added to the
        // parent only when attachToParent is set, and then parent must not be null.
        View view = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind the child views; the id of the first missing one is reported
        int missingId = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
        if (dividerView != null) {
            missingId = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
            if (loadingLayout != null) {
                missingId = R.id.splash_view;
                View splashView = ViewBindings.findChildViewById(view, R.id.splash_view);
                if (splashView != null) {
                    // The root is cast to FrameLayout, so the layout's root element must be one.
                    return new ActivityLaunchBinding((FrameLayout) view, dividerView, loadingLayout, splashView);
                }
            }
        }
        // missingId is advanced before each lookup, so it names the first view not found; e.g. a
        // missing loading_layout leaves it at R.id.loading_layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
