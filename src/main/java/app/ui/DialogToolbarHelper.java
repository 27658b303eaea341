/*
 * Sets up the toolbar of a dialog fragment or an activity through ActionBarHelper. Each entry
 * point builds a helper for its host, binds R.id.toolbar, sets the back-button and title flags,
 * and then calls apply. The dialog variants keep the title hidden and leave the back button off
 * unless told otherwise, while initActivity turns it on. The overloads that start with PatchProxy
 * checks return early if either redirect reports support, and then no toolbar setup runs.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class DialogToolbarHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void initDialog(DialogFragment dialogFragment) {
        // Setup runs only if both redirects are unsupported. The outer one receives the fragment
        // with two false flags and the value 3, and the inner one receives just the fragment and
        // the flags.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogFragment, new Byte((byte) 0), new Byte((byte) 0), new Integer(3), null}, null, changeQuickRedirect, true, 3494, new Class[]{DialogFragment.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Object.class}, ActionBarHelper.class);
        if (proxy.isSupported) {
            return;
        }
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{dialogFragment, new Byte((byte) 0), new Byte((byte) 0)}, null, changeQuickRedirect, true, 3493, new Class[]{DialogFragment.class, Boolean.TYPE, Boolean.TYPE}, ActionBarHelper.class);
        if (innerProxy.isSupported) {
            return;
        }
        // A null fragment raises the Kotlin null-parameter exception before any helper is built.
        Intrinsics.checkNotNullParameter(dialogFragment, StringDecoder.decode("", ""));
        ActionBarHelper actionBar = ActionBarHelper.forFragment(dialogFragment);
        actionBar.bindToolbar(R.id.toolbar);
        actionBar.setBackEnabled(false);
        actionBar.setTitleEnabled(false);
        actionBar.apply();
        StringDecoder.decode("", "");
    }

    /** As initDialog(DialogFragment), with the status bar's dark font chosen (RedWithdrawDialog, WxWithdrawDialogFragment). */
    public static void initDialog(DialogFragment dialogFragment, boolean darkFont) {
        // Here the boolean goes straight to setBackEnabled, and no redirect or null check runs.
        // The other steps match the one-argument fragment setup.
        ActionBarHelper actionBar = ActionBarHelper.forFragment(dialogFragment);
        actionBar.bindToolbar(R.id.toolbar);
        actionBar.setBackEnabled(darkFont);
        actionBar.setTitleEnabled(false);
        actionBar.apply();
    }

    public static void initDialog(Activity activity) {
        ActionBarHelper actionBar = ActionBarHelper.forActivity(activity);
        actionBar.bindToolbar(R.id.toolbar);
        actionBar.setBackEnabled(false);
        actionBar.setTitleEnabled(false);
        actionBar.apply();
    }

    public static void initActivity(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, new Byte((byte) 1), new Byte((byte) 0), new Integer(2), null}, null, changeQuickRedirect, true, 3486, new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Object.class}, ActionBarHelper.class);
        if (proxy.isSupported) {
            return;
        }
        PatchProxyResult innerProxy = PatchProxy.proxy(new Object[]{activity, new Byte((byte) 1), new Byte((byte) 0)}, null, changeQuickRedirect, true, 3485, new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE}, ActionBarHelper.class);
        if (innerProxy.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        ActionBarHelper actionBar = ActionBarHelper.forActivity(activity);
        actionBar.bindToolbar(R.id.toolbar);
        // The back button is enabled for activities, while the title stays off as in the dialog
        // setups.
        actionBar.setBackEnabled(true);
        actionBar.setTitleEnabled(false);
        actionBar.apply();
        StringDecoder.decode("", "");
    }
}
