package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bravevan.AdvanceBaseAdspot;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WindowCallbackInstaller implements Runnable {

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109, new Class[0], Void.TYPE).isSupported) {
            hookManager.getClass();
            if (!PatchProxy.proxy(new Object[]{action, target}, hookManager, WindowCallbackHelper.changeQuickRedirect, false, 100, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
                if (LabelConstants.getPrimaryLabel().equals(action) || LabelConstants.getTertiaryLabel().equals(action)) {
                    Activity activity = ActivityHolder.getInstance().getActivity();
                    if (activity != null) {
                        Window.Callback callback = activity.getWindow().getCallback();
                        if (callback != null) {
                            WindowCallbackWrapper windowCallbackWrapper = new WindowCallbackWrapper(callback);
                            activity.getWindow().setCallback(windowCallbackWrapper);
                            synchronized (hookManager.callbackHolders) {
                                hookManager.callbackHolders.put(target, windowCallbackWrapper);
                                hookManager.targetsByHolder.put(windowCallbackWrapper, activity);
                            }
                        }
                    }
                } else if (LabelConstants.getSecondaryLabel().equals(action)) {
                    Activity activity2 = ActivityHolder.getInstance().getActivity();
                    if (activity2 != null) {
                        // 通过反射取得最上层视图所属的窗口，并替换其 Window.Callback
                        try {
                            WindowManager windowManager = activity2.getWindowManager();
                            Class<?> globalManager = windowManager.getClass();
                            Field declaredField = globalManager.getDeclaredField(StringCipher.decode("", ""));
                            declaredField.setAccessible(true);
                            Object obj = declaredField.get(windowManager);
                            if (obj != null) {
                                Class<?> globalManager1 = obj.getClass();
                                Field declaredField2 = globalManager1.getDeclaredField(StringCipher.decode("", ""));
                                declaredField2.setAccessible(true);
                                ArrayList arrayList = (ArrayList) declaredField2.get(obj);
                                View view = null;
                                int i = arrayList.size() - 1;
                                while (true) {
                                    if (i < 0) {
                                        break;
                                    }
                                    view = (View) arrayList.get(i);
                                    if (view != null && view.getClass().getName().contains(StringCipher.decode("", ""))) {
                                        break;
                                    }
                                    i--;
                                }
                                Class<?> globalManager2 = view.getClass();
                                Field declaredField3 = globalManager2.getDeclaredField(StringCipher.decode("", ""));
                                declaredField3.setAccessible(true);
                                Object viewRoot = declaredField3.get(view);
                                if (viewRoot != null) {
                                    Class<? extends Window> findWindowSuperclass = hookManager.findWindowSuperclass(viewRoot.getClass());
                                    Method declaredMethod = findWindowSuperclass.getDeclaredMethod(StringCipher.decode("", ""));
                                    declaredMethod.setAccessible(true);
                                    Window.Callback callback2 = (Window.Callback) declaredMethod.invoke(viewRoot, new Object[0]);
                                    if (callback2 != null) {
                                        WindowCallbackWrapper windowCallbackWrapper2 = new WindowCallbackWrapper(callback2);
                                        Class[] clsArr = new Class[1];
                                        clsArr[0] = Window.Callback.class;
                                        Method declaredMethod2 = findWindowSuperclass.getDeclaredMethod(StringCipher.decode("", ""), clsArr);
                                        declaredMethod2.setAccessible(true);
                                        declaredMethod2.invoke(viewRoot, windowCallbackWrapper2);
                                        synchronized (hookManager.callbackHolders) {
                                            try {
                                                hookManager.callbackHolders.put(target, windowCallbackWrapper2);
                                                hookManager.targetsByHolder.put(windowCallbackWrapper2, viewRoot);
                                            } catch (Throwable th) {
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
            }
        }
    }

    public WindowCallbackInstaller(WindowCallbackHelper windowCallbackHelper, String str, AdvanceBaseAdspot advanceBaseAdspot) {
        this.hookManager = windowCallbackHelper;
        this.action = str;
        this.target = advanceBaseAdspot;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public final String action;
    public final Object target;
    public final WindowCallbackHelper hookManager;
}
