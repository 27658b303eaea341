/*
 * Hosts the login screen. onCreate reads the lazily inflated container binding and sets it as the
 * content view, styles the toolbar, puts the login fragment into the container, sends a stats
 * report and, on API 26 and above, registers a notification channel group and channel. Two
 * main-thread event handlers drive the rest: loginSuccess stores an incremented counter, resets
 * the fragment's views and launches the runtime host activity, and onWechatLoginStatus opens a
 * DismissDialogFragment when the user is not logged in and no such dialog is up. The
 * loginDialogShown flag links the two handlers. Nearly every method first asks the Robust patch
 * proxy and returns early when a patch handles the call.
 */
package com.jaldeto.rewardmore.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.common.base.BaseActivity;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import app.ui.ActivityMarker;
import app.ui.ActionBarHelper;
import app.ui.AnalyticsTracker;
import app.ui.AppUtils;
import app.ui.ConfigEntry;
import app.ui.DialogToolbarHelper;
import app.ui.DismissDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.ui.LoginEvent;
import app.ui.LoginFragment;
import app.ui.SettingsStore;
import app.ui.Subscribe;
import app.ui.TextUtils2;
import app.ui.WxLoginContainerBinding;
import app.ui.XorCipher;

import org.greenrobot.eventbus.ThreadMode;

@ActivityMarker
public class WxLoginActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflation is deferred until the first getValue, which onCreate performs before calling
     * setContentView.
     */
    public final Lazy binding = AppUtils.newSafeLazy(new ViewBindingProvider(this));

    /**
     * Set true when onWechatLoginStatus shows a dialog and cleared by any login result, successful
     * or not; while it is true, further status events open no dialog.
     */
    public boolean loginDialogShown;

    @Override
    public final String getPageName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5307, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return XorCipher.xorTransform("", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5298, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        AnalyticsTracker.logEvent(XorCipher.xorTransform("", ""));
        PatchProxyResult bindingProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5297, new Class[0], WxLoginContainerBinding.class);
        // The root must become the content view before the fragment transaction below, because
        // that transaction targets fl_container inside this layout.
        setContentView((bindingProxy.isSupported ? (WxLoginContainerBinding) bindingProxy.result : (WxLoginContainerBinding) this.binding.getValue()).root);
        // Toolbar setup, patchable at two levels
        PatchProxyResult toolbarProxy = PatchProxy.proxy(new Object[]{this, (byte) 0, (byte) 0, 2, null}, null, DialogToolbarHelper.changeQuickRedirect, true, 2224,
                new Class[]{Activity.class, boolean.class, boolean.class, int.class, Object.class}, ActionBarHelper.class);
        // The toolbar setup has two patch points, an outer call with a trailing defaults mask and
        // an inner one; the default setup runs only when neither is patched, using the toolbar as
        // title bar with both dark flags off.
        if (!toolbarProxy.isSupported) {
            PatchProxyResult toolbarInnerProxy = PatchProxy.proxy(new Object[]{this, (byte) 0, (byte) 0}, null, DialogToolbarHelper.changeQuickRedirect, true, 2223,
                    new Class[]{Activity.class, boolean.class, boolean.class}, ActionBarHelper.class);
            if (!toolbarInnerProxy.isSupported) {
                ActionBarHelper actionBarHelper = ActionBarHelper.with(this);
                actionBarHelper.titleBar(com.jaldeto.common.tools.R.id.toolbar);
                actionBarHelper.darkStatusBar(false);
                actionBarHelper.darkNavigationBar(false);
                actionBarHelper.apply();
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, XorCipher.xorTransform("", ""));
        transaction.replace(R.id.fl_container, LoginFragment.Companion.create());
        // This lets the commit go through even after state has been saved, at the cost of losing
        // the replacement if the activity is later restored.
        transaction.commitAllowingStateLoss();
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
        Object systemService = getSystemService(XorCipher.xorTransform("", ""));
        // Throws a NullPointerException if the system service is unavailable, instead of failing
        // later at the cast.
        Intrinsics.checkNotNull(systemService, XorCipher.xorTransform("", ""));
        NotificationManager mNotificationManager = (NotificationManager) systemService;
        // Channels exist only from API 26. Importance 3 is IMPORTANCE_DEFAULT, and the channel is
        // assigned to the group created just before it, so the group must exist first.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat compat = NotificationManagerCompat.from(this);
            Intrinsics.checkNotNullExpressionValue(compat, XorCipher.xorTransform("", ""));
            compat.createNotificationChannelGroup(new NotificationChannelGroup(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", "")));
            NotificationChannel channel = new NotificationChannel(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 3);
            channel.setGroup(XorCipher.xorTransform("", ""));
            compat.createNotificationChannel(channel);
            mNotificationManager.createNotificationChannel(channel);
        }
        return;
    }

    /** Whether the intent targets the runtime host, which is opened without a transition animation. */
    public final boolean isRuntimeHostIntent(Intent intent) {
        // Returns false for a null intent, for an intent with no explicit component and for a
        // component without a class name, so implicit intents never match; otherwise it compares
        // the full class name with RuntimeHostActivity.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 5306, new Class[]{Intent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (intent == null) {
            return false;
        } else {
            ComponentName component = intent.getComponent();
            if (component == null) {
                return false;
            }
            String className = component.getClassName();
            if (className == null) {
                return false;
            }
            return Intrinsics.areEqual((Object) RuntimeHostActivity.class.getName(), (Object) className);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent event) {
        View shimmerLayout;
        View checkBox;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5299, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(event, XorCipher.xorTransform("", ""));
        String tag = XorCipher.xorTransform("", "");
        boolean success = event.success;
        AnalyticsTracker.trackEvent(tag, XorCipher.xorTransform("", "") + success);
        // Cleared before the success check, so a failed login also allows a later status event to
        // open a new dialog.
        this.loginDialogShown = false;
        if (success) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            // Example: if getLastSync returns 2, then 3 is written under KEY_UPDATE_CACHE unless a
            // patch handles the write. The report then calls getLastSync again instead of reusing
            // loginCount.
            int loginCount = settingsStore.getLastSync() + 1;
            if (!PatchProxy.proxy(new Object[]{loginCount}, settingsStore, SettingsStore.changeQuickRedirect, false, 4212, new Class[]{int.class}, Void.TYPE).isSupported) {
                SettingsStore.getInstance().prefs.edit().putInt(SettingsStore.KEY_UPDATE_CACHE, loginCount).apply();
            }
            StatsReportHelper.reportWxLoginSuccess(SettingsStore.getInstance().getLastSync());
            // Each view comes from whatever fragment is currently in fl_container, and any of them
            // may be null if there is no fragment or its view is not created, so every step checks
            // for null separately.
            Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            View view2 = findFragmentById != null ? findFragmentById.getView() : null;
            TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tv_user_rules) : null;
            TextView textView2 = view2 != null ? (TextView) view2.findViewById(R.id.tv_login_top) : null;
            if (textView2 != null) {
                textView2.clearAnimation();
            }
            if (textView2 != null) {
                textView2.setTranslationY(0.0f);
            }
            if (textView != null) {
                textView.clearAnimation();
            }
            if (textView != null) {
                textView.setTranslationY(0.0f);
            }
            if (textView != null) {
                textView.setText(XorCipher.xorTransform("", ""));
            }
            if (textView != null) {
                // Gravity 17 is CENTER, and visibility 4 below is INVISIBLE, which hides the
                // shimmer and checkbox but keeps their layout space.
                textView.setGravity(17);
            }
            if (textView != null) {
                textView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white));
            }
            if (view2 != null) {
                shimmerLayout = view2.findViewById(R.id.shimmer_layout);
            } else {
                shimmerLayout = null;
            }
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(4);
            }
            if (view2 != null) {
                checkBox = view2.findViewById(R.id.check_box);
            } else {
                checkBox = null;
            }
            if (checkBox != null) {
                checkBox.setVisibility(4);
            }
            // The pending launch snapshot and host are recorded before startActivity, so the
            // overridden startActivity sees a runtime host intent and suppresses the animation.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5303, new Class[0], Void.TYPE).isSupported) {
                AnalyticsTracker.logEvent(XorCipher.xorTransform("", ""));
                RuntimeBridge.capturePendingLaunchSnapshot(this);
                RuntimeBridge.setPendingLaunchHost(this);
                startActivity(new Intent(this, RuntimeHostActivity.class));
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 5305, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flag 65536 is FLAG_ACTIVITY_NO_ANIMATION. isRuntimeHostIntent already returns false for
        // null, so the flag is only added to a non-null host intent.
        if (isRuntimeHostIntent(intent) && intent != null) {
            intent.addFlags(65536);
        }
        super.startActivity(intent);
        if (isRuntimeHostIntent(intent)) {
            // Clears any pending transition after the launch as well, so other intents still
            // animate normally while the runtime host opens without one.
            overridePendingTransition(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWechatLoginStatus(ConfigEntry configEntry) {
        if (PatchProxy.proxy(new Object[]{configEntry}, this, changeQuickRedirect, false, 5300, new Class[]{ConfigEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(configEntry, XorCipher.xorTransform("", ""));
        String tag = XorCipher.xorTransform("", "");
        boolean refresh = configEntry.enabled;
        AnalyticsTracker.trackEvent(tag, XorCipher.xorTransform("", "") + refresh);
        // All three must hold: the entry is enabled, login has not succeeded and no dialog has
        // been opened since the last login result.
        if (refresh && !PreferManager.isLoginSuccess() && !this.loginDialogShown) {
            // Skip when a login dialog is already showing
            PatchProxyResult dialogProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5301, new Class[0], Boolean.TYPE);
            boolean dialogShowing;
            if (dialogProxy.isSupported) {
                dialogShowing = (Boolean) dialogProxy.result;
            } else {
                // Only a DismissDialogFragment that is added and whose dialog is showing counts,
                // and the first one found stops the scan; an added fragment with a hidden or null
                // dialog does not block a new one.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, XorCipher.xorTransform("", ""));
                dialogShowing = false;
                for (Fragment it : fragments) {
                    if (it instanceof DismissDialogFragment) {
                        DismissDialogFragment dismissDialogFragment = (DismissDialogFragment) it;
                        if (dismissDialogFragment.isAdded()) {
                            Dialog dialog = dismissDialogFragment.getDialog();
                            if (dialog != null && dialog.isShowing()) {
                                dialogShowing = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (!dialogShowing) {
                String key = configEntry.code;
                // An empty code leaves the flag unset, so a later entry can still open the dialog.
                if (!TextUtils2.isEmpty(key)) {
                    String config = configEntry.state;
                    if (!PatchProxy.proxy(new Object[]{key, config}, this, changeQuickRedirect, false, 5302, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                        AnalyticsTracker.logEvent(XorCipher.xorTransform("", ""));
                        this.loginDialogShown = true;
                        DismissDialogFragment fragment = new DismissDialogFragment();
                        final FragmentManager supportFragmentManager = getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, XorCipher.xorTransform("", ""));
                        // Appending the current time gives each shown dialog a distinct fragment
                        // tag. executePendingTransactions then runs the show transaction right
                        // away, so the fragment is added before refreshWeChatLoginStatus is called
                        // on it.
                        fragment.show(supportFragmentManager, XorCipher.xorTransform("", "") + System.currentTimeMillis());
                        getSupportFragmentManager().executePendingTransactions();
                        // The dialog gets a new entry built from the same code and state, with the
                        // flag passed as true.
                        fragment.refreshWeChatLoginStatus(new ConfigEntry(key, config, true));
                    }
                }
            }
        }
    }
}
