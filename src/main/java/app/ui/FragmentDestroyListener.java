/*
 * Watches fragment destruction for a RuntimeDialogActivity and finishes that activity when the
 * destroyed fragment equals its currentDialog. A hot-patch proxy may handle the event first.
 * Otherwise both arguments are null-checked, the superclass callback runs, and the comparison
 * decides whether to finish. Destroying any other fragment leaves the activity running.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FragmentDestroyListener extends FragmentManager.FragmentLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RuntimeDialogActivity activity;

    public FragmentDestroyListener(RuntimeDialogActivity activity) {
        this.activity = activity;
    }

    // Finishes the host activity once its dialog fragment has been destroyed.
    @Override
    public final void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        // Robust hot-patch hook: a loaded patch may take over this method.
        if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, FragmentDestroyListener.changeQuickRedirect, false, 4649,
                new Class[]{FragmentManager.class, Fragment.class}, void.class).isSupported) {
            return;
        }
        Checks.checkNotNull(fragmentManager, XorCipher.xorTransform("", ""));
        Checks.checkNotNull(fragment, XorCipher.xorTransform("", ""));
        super.onFragmentDestroyed(fragmentManager, fragment);
        RuntimeDialogActivity runtimeDialogActivity = this.activity;
        // currentDialog is read at destruction time, so if the dialog is replaced before the old
        // one is destroyed, the old one no longer ends the activity.
        if (Checks.areEqual(fragment, runtimeDialogActivity.currentDialog)) {
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            runtimeDialogActivity.finish();
        }
    }
}
