/*
 * Static Android UI helpers that decide whether a navigation bar is visible, resize views by
 * rebuilding the LayoutParams type their parent expects, find the Activity or Application behind a
 * context, and build ad display values from NativeAdModel. Navigation-bar detection first tries
 * one vendor-specific settings key chosen from the manufacturer string. It falls back to
 * hasNavigationBarByConfig when no vendor matches. Nearly every method catches Throwable, prints
 * the stack trace and returns a fixed fallback such as false, null, 0, true or "查看详情", so callers
 * must treat these as possible results. registerPageLifecycle keeps a flag on the AdCacheManager
 * instance so its callback is registered once.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYToast;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.widget.RoundConorImageView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Has no fields of its own; the only state touched is the lifecycle-registration flag read and
 * written on AdCacheManager.
 */
public final class LayoutHelper {

    /**
     * Only the first matching vendor branch decides the result. Each settings read defaults to 0
     * when the key is absent, so a missing key counts as "bar shown" in most branches. Any
     * exception yields false.
     */
    public static boolean isNavigationBarShown(@NonNull Activity context) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // 小米需要需要单独处理
            if ("xiaomi".equals(DeviceUtil.getInstance().manufacturer)) {
                // A value of 0, or a missing key, means the gesture mode is off, so the bar counts
                // as shown.
                return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
            }
            // 是否开启了全面屏手势导航;
            if (DeviceUtil.isVivo()) {
                return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0) == 0;
            }
            // 是否隐藏了底部导航栏
            if (DeviceUtil.isOppo()) {
                // The bar counts as shown if the framework config says so, even when the hide flag
                // is set.
                return hasNavigationBarByConfig(context) || Settings.Secure.getInt(context.getContentResolver(), "hide_navigationbar_enable", 0) == 0;
            }
            // 是否支持导航栏最小化
            if (DeviceUtil.isHuawei()) {
                return Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) == 0;
            }
            // 三星
            if ("samsung".equals(DeviceUtil.getInstance().manufacturer)) {
                return Settings.Global.getInt(context.getContentResolver(), "navigationbar_hide_bar_enabled", 0) == 0;
            }

            // NOKIA
            if ("nokia".equals(DeviceUtil.getInstance().manufacturer)) {
                if (sdkInt < Build.VERSION_CODES.P) {
                    // Unlike the other branches, a nonzero value here means shown, and a missing
                    // key gives false.
                    return Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0;
                } else {
                    // From API 28 on, the same nonzero-means-true reading applies to the swipe-up
                    // flag; !(x == 0) is just x != 0.
                    return !(Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 0);
                }
            }
            // 普通手机
            return hasNavigationBarByConfig(context);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only after a Throwable, so a failure reports no bar.
        return false;
    }

    public static RelativeLayout.LayoutParams createCenteredLayoutParams() {
        // Full width, content height, centred in a RelativeLayout parent; ComposerHelper builds
        // the object.
        return ComposerHelper.createRelativeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * The cast chosen matches the parent type. If the params are null or of another type, the
     * exception is caught and the size stays unchanged. A view with no parent only logs.
     */
    public static void resizeImageView(RoundConorImageView RoundConorImageView, int width, int height) {
        try {
            if (RoundConorImageView.getParent() instanceof LinearLayout) {
                AppUtils.logDev("reSizeLayoutHeight LinearLayout");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) RoundConorImageView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                // Passing the params back to setLayoutParams is what makes the view request a new
                // layout; editing the fields alone does not.
                RoundConorImageView.setLayoutParams(layoutParams);
            } else if (RoundConorImageView.getParent() instanceof RelativeLayout) {
                AppUtils.logDev("reSizeLayoutHeight RelativeLayout");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) RoundConorImageView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                RoundConorImageView.setLayoutParams(layoutParams);
            } else if (RoundConorImageView.getParent() instanceof ViewGroup) {
                AppUtils.logDev("reSizeLayoutHeight ViewGroup");
                ViewGroup.LayoutParams layoutParams = RoundConorImageView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                RoundConorImageView.setLayoutParams(layoutParams);
            } else {
                AppUtils.logDev("reSizeLayoutHeight else");
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively through getBaseContext until an Activity appears.
     * For example, a ContextThemeWrapper around an Activity returns that Activity after one step.
     * An Application context, or null, fails both instanceof tests and gives null.
     */
    public static Activity getActivity(@NonNull Context context) {
        try {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    // true when the activity is destroyed or finishing
    public static boolean isActivityDestroyedOrFinishing(Activity activity) {
        try {
            // A null activity returns false, so callers cannot tell null apart from a live
            // activity.
            if (activity == null) {
                return false;
            }
            if (activity.isDestroyed()) {
                return true;
            }
            return activity.isFinishing();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Changes only the height; the width in the existing params is kept.
     */
    public static void resetLinearLayoutHeight(LinearLayout linearLayout, int height) {
        try {
            if (linearLayout.getParent() instanceof LinearLayout) {
                AppUtils.logDev("reSizeLayoutHeight LinearLayout");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.height = height;
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof RelativeLayout) {
                AppUtils.logDev("reSizeLayoutHeight RelativeLayout");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.height = height;
                linearLayout.setLayoutParams(layoutParams);
            } else if (linearLayout.getParent() instanceof ViewGroup) {
                AppUtils.logDev("reSizeLayoutHeight ViewGroup");
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.height = height;
                linearLayout.setLayoutParams(layoutParams);
            } else {
                AppUtils.logDev("reSizeLayoutHeight else");
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Resources resources = context.getApplicationContext().getResources();
            // Looks up the platform dimension by name; the result stays 0 when the identifier is
            // absent or anything throws.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static void setCenteredLayoutSize(LinearLayout linearLayout, int width, int height) {
        try {
            RelativeLayout.LayoutParams lp;
            if (linearLayout.getLayoutParams() != null) {
                // Builds fresh params from the old ones instead of mutating them, so rules set
                // earlier are not carried over. The width and height written next replace whatever
                // was copied.
                ViewGroup.MarginLayoutParams marginP = new ViewGroup.MarginLayoutParams(linearLayout.getLayoutParams());
                lp = new RelativeLayout.LayoutParams(marginP);
            } else {
                lp = new RelativeLayout.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            // A RelativeLayout parent ignores this rule for any other parent type.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            linearLayout.setLayoutParams(lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * An Activity context goes through getApplication(Activity); any other context gives its
     * application context. Returns null if that throws.
     */
    public static Application getApplication(Context context) {
        // A null context also goes to the Activity overload, where null falls back to the
        // application context of BYUtil.getCtx().
        if (context == null || context instanceof Activity) {
            return getApplication((Activity) context);
        }
        try {
            // A ClassCastException here is an Exception, so it is caught and null is returned.
            return (Application) context.getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Application getApplication(Activity activity) {
        try {
            if (activity == null) {
                return (Application) BYUtil.getCtx().getApplicationContext();
            }
            return activity.getApplication();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Registration depends on the hasRegisterLifeCycle flag. A null context or a null application
     * context just logs and returns, leaving the flag false so a later call can retry.
     */
    public static void registerPageLifecycle(Context context) {
        try {
            if (AdCacheManager.getInstance().hasRegisterLifeCycle) {
                AppUtils.logErrorRaw("[startRegisterPageLife] hasRegisterAPPLifeCycle");
                return;
            }
            if (context == null) {
                AppUtils.logErrorRaw("[startRegisterPageLife] context null");
                return;
            }
            Application application = (Application) context.getApplicationContext();
            if (application == null) {
                AppUtils.logErrorRaw("[startRegisterPageLife] context null");
                return;
            }
            application.registerActivityLifecycleCallbacks(new LifecycleTracker());
            AppUtils.logDebug("[startRegisterPageLife]  SurviveLifeCallBack register ok");
            // Set only after registerActivityLifecycleCallbacks returned, so a throw before this
            // line leaves the flag false.
            AdCacheManager.getInstance().hasRegisterLifeCycle = true;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void showDebugToast(String str) {
        try {
            // Logged in every build; the mock switch-off and the toast happen only when
            // BYUtil.isDebug() is true.
            AppUtils.logErrorRaw(str);
            if (BYUtil.isDebug()) {
                ConnectionHelper.disableMock();
                BYToast.showToast(str);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void removeFromParent(View view) {
        try {
            // Assumes the parent is a ViewGroup; a null view or any other parent type throws, and
            // the exception is caught.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setFrameLayoutSize(RelativeLayout relativeLayout, int width, int height, boolean needGravity) {
        try {
            FrameLayout.LayoutParams lp;
            if (relativeLayout.getLayoutParams() != null) {
                ViewGroup.MarginLayoutParams marginP = new ViewGroup.MarginLayoutParams(relativeLayout.getLayoutParams());
                // Same rebuild pattern as setCenteredLayoutSize, but yields FrameLayout params for
                // a FrameLayout parent.
                lp = new FrameLayout.LayoutParams(marginP);
            } else {
                lp = new FrameLayout.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            // When needGravity is false, gravity keeps the default of the newly built params.
            if (needGravity) {
                lp.gravity = Gravity.CENTER;
            }
            relativeLayout.setLayoutParams(lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setLayoutSize(RelativeLayout relativeLayout, int width, int height) {
        // Horizontal centring only; for full centring use setCenteredLayoutSize or
        // resetSizeWithRules with CENTER_IN_PARENT.
        resetSizeWithRules(relativeLayout, width, height, RelativeLayout.CENTER_HORIZONTAL);
    }

    public static Activity getActivityFromView(View view) {
        try {
            Context context = null;
            if (view != null) {
                context = view.getContext();
            }
            // A null view passes null on, and getActivity returns null for it.
            return getActivity(context);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean isPortrait(Context context) {
        try {
            // Uses the application context, or BYUtil.getCtx() when context is null.
            Context ctx = context != null ? context.getApplicationContext() : BYUtil.getCtx();
            // Any orientation other than portrait, including undefined, gives false; a failure
            // gives true.
            return ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public static Context getNonNullContext(Context context) {
        return context != null ? context : BYUtil.getCtx();
    }

    /**
     * Returns the stored Integer for key. A present key with a null value, a non-Integer value
     * such as the String "5" (ClassCastException), or a null map all give defaultValue.
     */
    public static int getInt(int defaultValue, String key, HashMap hashMap) {
        try {
            int result = defaultValue;
            if (hashMap.containsKey(key)) {
                Object obj = hashMap.get(key);
                if (obj != null) result = (Integer) obj;
            }
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Depth-first search comparing ids only; parentView itself is never compared. Any view that
     * shares the id counts, so two views without ids (both View.NO_ID) match.
     */
    public static Boolean hasDescendantWithId(View parentView, View childView) {
        Boolean result = false;
        try {
            if (parentView instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parentView;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    if (child.getId() == childView.getId()) {
                        // A direct child match returns at once without visiting later siblings.
                        return true;
                    }
                    // Once result is true, || skips the remaining recursive calls, but the loop
                    // still steps through the other children.
                    result = result || hasDescendantWithId(child, childView);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 返回广告的 eCPM，未传入广告时返回 0
     */
    public static int getEcpm(NativeAdModel adModel) {
        try {
            // A null model logs a warning and yields 0, the same value a failed getPrice call
            // gives.
            if (null == adModel) {
                AppUtils.logWarn("[getECPM] getECPM failed，请在广告成功回调以后调用此方法");
                return 0;
            }
            return adModel.getPrice();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 判断是否存在导航栏
    public static boolean hasNavigationBarByConfig(Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources resources = context.getResources();
            // Reads the framework boolean resource by name; if it is absent, the result stays
            // false unless the property below overrides it.
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = resources.getBoolean(id);
            }
            // check emulator
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // get is static, so the class object passed as the receiver is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" means hardware keys, so no bar; "0" forces a bar; any other value, including an
            // empty string, keeps the config result.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }


    public static void setUnderlineText(TextView textView) {
        try {
            // setFlags replaces every paint flag, clearing anti-aliasing, which is why the next
            // line turns it back on.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public static boolean isNoneFlag(NativeAdModel adModel) {
        try {
            // A null model throws a NullPointerException, which is caught, so null counts as true.
            return adModel.interactionType == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    public static boolean isTypeThree(NativeAdModel adModel) {
        try {
            // A null model gives false without throwing.
            if (null != adModel && adModel.action == 3) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void resetSizeWithRules(RelativeLayout relativeLayout, int width, int height, int rule) {
        try {
            RelativeLayout.LayoutParams lp;
            if (relativeLayout.getLayoutParams() != null) {
                // Rebuilt the same way as in setCenteredLayoutSize, so only the rule passed in is
                // set afterwards.
                ViewGroup.MarginLayoutParams marginP = new ViewGroup.MarginLayoutParams(relativeLayout.getLayoutParams());
                lp = new RelativeLayout.LayoutParams(marginP);
            } else {
                lp = new RelativeLayout.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            lp.addRule(rule);
            relativeLayout.setLayoutParams(lp);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void applyLinearLayoutParams(RelativeLayout relativeLayout, int width, int height) {
        try {
            LinearLayout.LayoutParams lp;
            if (relativeLayout.getLayoutParams() != null) {
                ViewGroup.MarginLayoutParams marginP = new ViewGroup.MarginLayoutParams(relativeLayout.getLayoutParams());
                // For a RelativeLayout placed in a LinearLayout parent; weight and gravity keep
                // their defaults.
                lp = new LinearLayout.LayoutParams(marginP);
            } else {
                lp = new LinearLayout.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            relativeLayout.setLayoutParams(lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告位按钮文本
     *
     * @param onlyName 为 true 时不在按钮文字前方显示广告来源
     */
    public static String getButtonText(NativeAdModel nativeAdModel, boolean onlyName) {
        //按钮文字前方显示的广告来源
        String buttonTextPre = "";
        try {
            if (!onlyName) {
                // The source prefix is fetched only when onlyName is false; otherwise it stays ""
                // and no slash is added below.
                buttonTextPre = com.melsaro.sdk.util.AdActionUtil.肌緭(nativeAdModel);
            }
            String buttonText;
            // A download link takes precedence over action and deeplink.
            if (AdController2.hasDownloadLink(nativeAdModel)) {
                buttonText = "下载安装";
            } else {
                boolean hasDeeplink = BYStringUtil.isNotEmpty(nativeAdModel.deeplink);
                int action = nativeAdModel.action;
                // Action 2 and action 4 have their own texts; any other action gets the
                // detail-page text. Each picks its deeplink wording only when deeplink is
                // non-empty.
                if (action == 2) {
                    buttonText = hasDeeplink ? "跳转三方应用或下载" : "开始下载";
                } else if (action == 4) {
                    buttonText = hasDeeplink ? "跳转三方应用或小程序" : "打开小程序";
                } else {
                    buttonText = hasDeeplink ? "跳转三方应用或详情页" : "跳转详情页";
                }
            }
            if (BYStringUtil.isNotEmpty(buttonTextPre)) {
                // With prefix "X" and a download link, the result is "X/点击 下载安装". With onlyName
                // true, action 4 and no deeplink, it is "点击 打开小程序".
                buttonTextPre = buttonTextPre + "/";
            }
            return buttonTextPre + "点击 " + buttonText;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Returned after any Throwable, for example when nativeAdModel is null.
        return "查看详情";
    }

    public static boolean isClickableAd(NativeAdModel adModel) {
        try {
            // A null model throws here, so the catch returns false; only the six listed creative
            // types return true.
            int creativeType = adModel.creativeType;
            return creativeType == 2 || creativeType == 15
                    || creativeType == 5
                    || creativeType == 9
                    || creativeType == 10
                    || creativeType == 23;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


}
