/*
 * Takes a snapshot of screen geometry for an Activity when it is constructed: orientation,
 * smallest width in dp, and status and navigation bar sizes in pixels. Bar sizes come from the
 * platform's own dimen resources through getSystemDimensionPixels. The navigation bar values are
 * looked up only when hasNavigationBar finds the real display larger than the app's display area.
 * Every field is final, so a new instance is needed after rotation or a window change.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ScreenMetrics {
  public final boolean isPortrait;
  public final float smallestWidthDp;
  public final int statusBarHeight;
  public final int navigationBarHeight;
  public final int navigationBarWidth;
  public final boolean hasNavigationBar;

  public ScreenMetrics(Activity activity) {
    this.isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

    // Real metrics include the system bars, so this is the shorter physical side in dp; for
    // example, 1080x2340 px at density 2.75 gives min(392.7, 850.9) = 392.7.
    this.smallestWidthDp = Math.min(
      metrics.widthPixels / metrics.density,
      metrics.heightPixels / metrics.density);
    this.statusBarHeight = getSystemDimensionPixels(activity, "status_bar_height");
    TypedValue actionBarSize = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true);
    TypedValue.complexToDimensionPixelSize(actionBarSize.data, activity.getResources().getDisplayMetrics());
    // Landscape reads its own dimen name, and both navigation values are 0 when no bar is
    // detected.
    this.navigationBarHeight = hasNavigationBar(activity) ? getSystemDimensionPixels(activity, this.isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape") : 0;
    this.navigationBarWidth = hasNavigationBar(activity) ? getSystemDimensionPixels(activity, "navigation_bar_width") : 0;
    // Derived from the height alone, so a detected bar whose dimen resolves to 0 still counts as
    // absent.
    this.hasNavigationBar = this.navigationBarHeight > 0;

    // 小米：通过反射读取系统属性 ro.miui.notch，返回1表示有刘海
    int miuiNotch = 0;
    if ("Xiaomi".equals(Build.MANUFACTURER)) {
      @SuppressLint("PrivateApi")
      Class SystemProperties;
      try {
        SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
        Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
        miuiNotch = (Integer) getInt.invoke(SystemProperties, "ro.miui.notch", 0);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException ignore) {
      }
    }
    boolean hasInScreenNotch = miuiNotch == 1;

    if (!hasInScreenNotch) {
      // 华为
      boolean HUAWEI_NOTCH = false;
      try {
        Class HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
        Method hasNotchInScreen = HwNotchSizeUtil.getMethod("hasNotchInScreen");
        HUAWEI_NOTCH = (boolean) hasNotchInScreen.invoke(HwNotchSizeUtil);
      } catch (Exception ignore) {
      }
      hasInScreenNotch = HUAWEI_NOTCH;

      if (!hasInScreenNotch) {
        // OPPO
        boolean OPPO_NOTCH = false;
        try {
          OPPO_NOTCH = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception ignore) {
        }
        hasInScreenNotch = OPPO_NOTCH;

        if (!hasInScreenNotch) {
          // vivo
          boolean VIVO_NOTCH = false;
          try {
            Class ftFeature = activity.getClassLoader().loadClass("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            VIVO_NOTCH = (boolean) method.invoke(ftFeature, 0x00000020);
          } catch (Exception ignore) {
          }
          hasInScreenNotch = VIVO_NOTCH;

          if (!hasInScreenNotch) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              Window window = activity.getWindow();
              if (window != null) {
                WindowInsets insets = window.getDecorView().getRootWindowInsets();
                if (insets != null) {
                  insets.getDisplayCutout();
                }
              }
            }
          }
        }
      }
    }
  }


  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static boolean hasNavigationBar(Activity activity) {
    ContentResolver contentResolver = activity.getContentResolver();
    // A non-zero force_fsg_nav_bar global setting is taken to mean there is no bar, so the metric
    // comparison below is skipped.
    if (Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", 0) != 0) {
      // 全面屏
      return false;
    }
    Display d = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics realDisplayMetrics = new DisplayMetrics();
    d.getRealMetrics(realDisplayMetrics);
    int realHeight = realDisplayMetrics.heightPixels;
    int realWidth = realDisplayMetrics.widthPixels;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    d.getMetrics(displayMetrics);
    int displayHeight = displayMetrics.heightPixels;
    int displayWidth = displayMetrics.widthPixels;
    // getMetrics reports the area left to the app while getRealMetrics reports the whole display,
    // so any shortfall means a bar takes space; for example, a real height of 2340 against 2214
    // gives 126 > 0 and returns true.
    return (realWidth - displayWidth) > 0 ||
      (realHeight - displayHeight) > 0;
  }


  /**
   * Looks up a named dimen in the platform android package and returns its pixel size, or 0 when
   * the name is unknown or the lookup throws NotFoundException.
   */
  public static int getSystemDimensionPixels(Context context, String name) {
    try {
      int resourceId = Resources.getSystem().getIdentifier(name, "dimen", "android");
      if (resourceId > 0) {
        int contextDimension = context.getResources().getDimensionPixelSize(resourceId);
        int systemDimension = Resources.getSystem().getDimensionPixelSize(resourceId);

        // When the system value is at least the app-context value, the system value is returned as
        // is.
        if (systemDimension >= contextDimension) {
          return systemDimension;
        }
        float density = context.getResources().getDisplayMetrics().density;
        float systemScaledDensity = Resources.getSystem().getDisplayMetrics().density;
        // Otherwise the app-context size is rescaled from the context density to the system
        // density; for example, 72 px at density 3.0 with a system density of 2.0 gives round(72 *
        // 2.0 / 3.0) = 48.
        return Math.round(contextDimension * systemScaledDensity / density);
      }
    } catch (Resources.NotFoundException e) {
    }

    return 0;
  }

  public final boolean isTablet() {
    return smallestWidthDp >= 600 || isPortrait;
  }
}
