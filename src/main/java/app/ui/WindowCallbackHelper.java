/*
 * Process-wide singleton that tracks window-callback wrappers installed for ad spots and records
 * the user's latest touch gesture. scheduleAdCallback posts a WindowCallbackInstaller 100 ms
 * later. clearCallback restores a target's original Window.Callback and removes the wrapper from
 * both maps, which change together under the callbackHolders lock. recordTouch keeps one
 * ClickEvent per gesture, and fillTouchInfo stamps it with a case type, an ad id and the current
 * activity's decor size before returning it. Most methods first let PatchProxy supply a
 * replacement result.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.bravevan.AdvanceBaseAdspot;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * <p>Title: WindowCallbackHelper.java</p>
 * <p>Description: Window回调工具类</p>
 */
public final class WindowCallbackHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile WindowCallbackHelper instance;

    /**
     * Maps each target to its wrapper, while the reverse map below finds the object whose callback
     * was replaced. Both maps are guarded by locking on callbackHolders.
     */
    public final HashMap<Object, WindowCallbackWrapper> callbackHolders = new HashMap<>();
    public final HashMap<WindowCallbackWrapper, Object> targetsByHolder = new HashMap<>();

    /**
     * A new ClickEvent is created at each ACTION_DOWN. Later events in the gesture, including
     * ACTION_UP, write into the same object that fillTouchInfo returns by reference.
     */
    public ClickEvent touchRecord; // 触屏记录

    public static WindowCallbackHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 99, new Class[0],
                WindowCallbackHelper.class);
        if (result.isSupported) {
            return (WindowCallbackHelper) result.result;
        }
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (WindowCallbackHelper.class) {
                if (instance == null) {
                    instance = new WindowCallbackHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 沿父类链查找指定名称的父类
     *
     * @param clazz 需要查找的类
     * @return 找到的父类，找不到时返回null
     */
    public final Class<? extends Window> findWindowSuperclass(Class clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 104,
                new Class[]{Class.class}, Class.class);
        if (result.isSupported) {
            return (Class<? extends Window>) result.result;
        }
        // Walks up the hierarchy one superclass per call until the canonical name matches. It
        // returns null when it passes Object or meets a class with no canonical name, such as an
        // anonymous or local class.
        Class<?> parent = clazz.getSuperclass();
        if (null == parent) {
            return null;
        } else {
            String parentName = parent.getCanonicalName();
            if (TextUtils.isEmpty(parentName)) {
                return null;
            } else if (parentName.equals(XorCipher.xorTransform("", ""))) {
                return (Class<? extends Window>) parent;
            } else {
                return findWindowSuperclass(parent);
            }
        }
    }

    /**
     * 100毫秒后投递{@link WindowCallbackInstaller}任务
     */
    public final void scheduleAdCallback(AdvanceBaseAdspot target, String type) {
        if (PatchProxy.proxy(new Object[]{target, type}, this, changeQuickRedirect, false, 101,
                new Class[]{Object.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null target is dropped without scheduling anything.
        if (target == null) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new WindowCallbackInstaller(this, type, target), 100L);
    }

    /**
     * 将Activity的回调重新设置回原生回调，并释放holder
     */
    public final void clearCallback(Object target, String type) {
        if (PatchProxy.proxy(new Object[]{target, type}, this, changeQuickRedirect, false, 103,
                new Class[]{Object.class, String.class}, void.class).isSupported) {
            return;
        }
        // For the primary and tertiary labels the stored target is treated as an Activity. For the
        // secondary label it is a non-Activity Window owner restored by reflection. Any other type
        // does nothing.
        if (LabelConstants.getPrimaryLabel().equals(type) ||
                LabelConstants.getTertiaryLabel().equals(type)) {
            if (target == null) {
                return;
            }
            WindowCallbackWrapper holder;
            synchronized (callbackHolders) {
                holder = callbackHolders.get(target);
                // The target is removed before the null check, so a second call for the same
                // target finds no wrapper and returns.
                callbackHolders.remove(target);
                if (holder == null) {
                    return;
                }
                Object storedTarget = targetsByHolder.get(holder);
                if (storedTarget instanceof Activity) {
                    try {
                        // The original callback is restored only if one was saved. Exceptions are
                        // swallowed so that the bookkeeping below still runs.
                        if (holder.delegate != null) {
                            ((Activity) storedTarget).getWindow().setCallback(holder.delegate);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // The wrapper is cleared and unmapped even if restoring failed, so both maps never
                // keep an entry for a released wrapper.
                holder.delegate = null;
                targetsByHolder.remove(holder);
            }
        } else if (LabelConstants.getSecondaryLabel().equals(type)) {
            if (target == null) {
                return;
            }
            WindowCallbackWrapper holder;
            synchronized (callbackHolders) {
                holder = callbackHolders.get(target);
                callbackHolders.remove(target);
                if (holder == null) {
                    return;
                }
                Object storedTarget = targetsByHolder.get(holder);
                if (storedTarget != null && !(storedTarget instanceof Activity) && holder.delegate != null) {
                    try {
                        // Finds the named superclass of the target's class and calls its declared
                        // one-argument setter with the saved delegate. If no superclass matches,
                        // the null result makes the lookup throw, the catch absorbs it, and the
                        // callback stays as it was.
                        Class<? extends Window> windowSuperclass = findWindowSuperclass(storedTarget.getClass());
                        Method method = windowSuperclass.getDeclaredMethod(
                                XorCipher.xorTransform("", ""), Window.Callback.class
                        );
                        // Needed so the reflective call works even when that declared method is
                        // not public.
                        method.setAccessible(true);
                        method.invoke(storedTarget, holder.delegate);
                    } catch (Exception ignored) {
                    }
                }
                holder.delegate = null;
                targetsByHolder.remove(holder);
            }
        }
    }

    /**
     * 填充当前触屏记录的类型、标识与窗口尺寸并返回
     */
    public final ClickEvent fillTouchInfo(String caseType, String adTid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{caseType, adTid}, this, changeQuickRedirect, false, 107,
                new Class[]{String.class, String.class}, ClickEvent.class);
        if (result.isSupported) {
            return (ClickEvent) result.result;
        }
        // Returns null until recordTouch has seen at least one event.
        if (touchRecord == null) {
            return null;
        }
        touchRecord.caseType = caseType;
        touchRecord.adTid = adTid;
        // Without a current activity, width and height keep whatever values the record already
        // held.
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Measured sizes are 0 if the decor view has not been measured yet.
            touchRecord.viewWidth = decorView.getMeasuredWidth();
            touchRecord.viewHeight = decorView.getMeasuredHeight();
        }
        return touchRecord;
    }

    public final void recordTouch(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 106, new Class[]{MotionEvent.class},
                void.class).isSupported) {
            return;
        }
        // A new gesture starts on ACTION_DOWN. The null check also covers a first event that is
        // not a down, such as an up arriving before any down was seen.
        if (event.getAction() == MotionEvent.ACTION_DOWN || touchRecord == null) {
            touchRecord = new ClickEvent();
        }
        ClickEvent record = touchRecord;
        // 记录按下与抬起时的触屏参数
        if (!PatchProxy.proxy(new Object[]{event, record}, null, TouchRecorder.changeQuickRedirect, true, 110,
                new Class[]{MotionEvent.class, ClickEvent.class}, void.class).isSupported) {
            // Only down and up events are recorded, so move and cancel events leave the record
            // untouched. A supported patch on TouchRecorder replaces this whole recording step.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                record.actionDownTs = System.currentTimeMillis();
                record.actionDownX = event.getX();
                record.actionDownY = event.getY();
                record.actionDownRawX = event.getRawX();
                record.actionDownRawY = event.getRawY();
                record.downPressure = event.getPressure();
                record.downSize = event.getSize();
                // getToolType(0) reads only the first pointer, so extra fingers in a multi-touch
                // gesture are ignored.
                record.downToolType = event.getToolType(0);
                record.downDeviceId = event.getDeviceId();
                record.downSource = event.getSource();
            } else if (action == MotionEvent.ACTION_UP) {
                record.actionUpTs = System.currentTimeMillis();
                record.actionUpX = event.getX();
                record.actionUpY = event.getY();
                record.actionUpRawX = event.getRawX();
                record.actionUpRawY = event.getRawY();
                record.pressure = event.getPressure();
                record.size = event.getSize();
                record.toolType = event.getToolType(0);
                record.deviceId = event.getDeviceId();
                record.source = event.getSource();
            }
        }
    }
}
