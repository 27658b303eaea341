/*
 * Queries and sets a display cutout through vendor classes loaded by name with reflection, so the
 * code compiles and runs without those classes present. hasNotch returns the vendor's answer.
 * getNotchRects turns the vendor's size array into one centred Rect and passes it to the callback.
 * enableNotchDisplay adds a flag to the window's layout parameters and asks for a new layout. Each
 * method catches every Throwable, so on devices lacking the classes the result is false, a null
 * list, or no change.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

@TargetApi(26)
public final class NotchScreenHelper2 implements NotchDetector {
    @Override
    public final boolean hasNotch(Activity activity) {
        try {
            Class<?> loadClass = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The receiver argument is ignored because invoke is calling a static method.
            return ((Boolean) loadClass.getMethod("hasNotchInScreen", new Class[0]).invoke(loadClass, new Object[0])).booleanValue();
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public final void getNotchRects(Activity activity, SplashRectsCallback splashRectsCallback) {
        try {
            Class<?> loadClass = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            int[] iArr = (int[]) loadClass.getMethod("getNotchSize", new Class[0]).invoke(loadClass, new Object[0]);
            ArrayList<Rect> arrayList = new ArrayList<>();
            // Only the first two array entries are used; an array shorter than two throws and ends
            // in the null callback below.
            arrayList.add(DisplayUtils.centerRect(activity, iArr[0], iArr[1]));
            splashRectsCallback.onRectsLoaded(arrayList);
        } catch (Throwable unused) {
            // On any failure the callback still fires exactly once, with null in place of a list.
            splashRectsCallback.onRectsLoaded(null);
        }
    }

    @Override
    public final void enableNotchDisplay(Activity activity) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Class<?> loadClass = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object newInstance = loadClass.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            loadClass.getMethod("addHwFlags", new Class[]{Integer.TYPE}).invoke(newInstance, new Object[]{65536});
            // The decor view is re-laid out with its own parameters so the flag added to the
            // window attributes takes effect on the current window.
            window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
        } catch (Throwable unused) {
        }
    }
}
