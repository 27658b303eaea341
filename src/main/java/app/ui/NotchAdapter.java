/*
 * Detects a notch by querying android.util.FtFeature through reflection, and reports the notch
 * area through a callback as one centered rectangle sized in dp. Enabling notch display does
 * nothing.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// 实现刘海屏适配功能
@TargetApi(26)
public final class NotchAdapter implements NotchDetector {

  // 检查当前设备是否存在刘海屏
  @Override
  public boolean hasNotch(Activity activity) {
    boolean isNotch = false;
    // Any failure here, such as a missing class or method or an instantiation error, is logged and
    // leaves the result false, so a device without this class reports no notch.
    try {
      // 通过反射获取系统特性类
      Class<?> featureClass = Class.forName("android.util.FtFeature");

      // 获取刘海屏支持方法并执行检测
      Method isFeatureSupportMethod = featureClass.getMethod("isFeatureSupport", int.class);
      isNotch = (boolean) isFeatureSupportMethod.invoke(featureClass.newInstance(), 32);
    } catch (Throwable t) {
      Log.e("tag", "get error() ", t);
    }
    return isNotch;
  }

  // 获取刘海屏区域矩形
  @Override
  public void getNotchRects(Activity activity, SplashRectsCallback callback) {
    List<Rect> rectList = new ArrayList<>();

    // 获取屏幕密度参数
    float density = activity.getResources().getDisplayMetrics().density;

    // 添加刘海区域矩形(宽100dp,高27dp)
    rectList.add(DisplayUtils.centerRect(activity, (int)(100 * density), (int)
            (27 * density)));

    // 通过回调返回结果
    callback.onRectsLoaded(rectList);
  }

  // 已弃用的方法
  @Deprecated
  @Override
  public void enableNotchDisplay(Activity activity) {
    // 无实际操作
  }
}
