/*
 * Resolves a UI object to a per-object DownloadEntityCleaner kept in the tasks map of the
 * AppContext for that object's Context. getLiftManager first derives a Context from the object's
 * type, then looks the entry up under AppContext.keyOf. On a miss, it uses reflection to hook the
 * dismiss or cancel of a Dialog, or the dismiss of a PopupWindow, unless those are already in use.
 * It then creates and stores a cleaner tagged with the object's class name. NoOpLiftListener is a
 * listener for DownloadTask4 events that does nothing.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.Service;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.HashMap;

@TargetApi(15)
public final class WidgetLiftHelper {

    /**
     * 获取控件的生命周期管理器
     */
    public static DownloadEntityCleaner getLiftManager(Object target) {
        Context context;
        // Targets of any other type, null included, fall through to IllegalArgumentException; a
        // fragment that is not attached yields a null Context, which is passed on unchanged.
        if (target instanceof Activity || target instanceof Service
                || target instanceof Application) {
            context = (Context) target;
        } else if (target instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) target;
            context = fragment.getContext();
        } else if (target instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment =
                    (androidx.fragment.app.Fragment) target;
            context = fragment.getContext();
        } else if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            context = fragment.getContext();
        } else if (target instanceof PopupWindow) {
            PopupWindow popup = (PopupWindow) target;
            // The PopupWindow needs its content view set, since getContentView returns null
            // otherwise and this line then throws NullPointerException.
            context = popup.getContentView().getContext();
        } else if (target instanceof Dialog) {
            Dialog dialog = (Dialog) target;
            context = dialog.getContext();
        } else {
            throw new IllegalArgumentException("不支持的类型");
        }
        HashMap map = AppContext.getInstance(context).tasks;
        Releasable2 cancellable = (Releasable2) map.get(AppContext.keyOf(target));
        // Hooks below are installed only when no entry exists yet, so a target whose entry is
        // found is returned without touching its listeners.
        if (cancellable == null) {
            String key = AppContext.keyOf(target);
            cancellable = (Releasable2) map.get(key);
            if (target instanceof Dialog) {
                Dialog dialog = (Dialog) target;
                try {
                    Field dismiss =
                            PropertyUtils.findField(dialog.getClass(), "mDismissMessage");


                    // A non-null mDismissMessage means a dismiss listener or message is already
                    // set; then only a free cancel slot gets DialogCancelListener, and if both are
                    // taken, an error is just logged.
                    Message dis = (Message) dismiss.get(dialog);
                    if (dis != null) {
                        Field cancel =
                                PropertyUtils.findField(dialog.getClass(), "mCancelMessage");
                        Message value = (Message) cancel.get(dialog);
                        if (value != null) {
                            Log.e("WidgetLiftManager","你已经对Dialog设置了Dismiss和cancel事件。为了防止内存泄露，请在dismiss方法中调用Aria.download(this).removeSchedulerListener();来注销事件");
                        } else {
                            dialog.setOnCancelListener(new DialogCancelListener());
                        }
                    } else {
                        dialog.setOnDismissListener(new DialogDismissListener());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else if (target instanceof PopupWindow) {
                PopupWindow popupWindow = (PopupWindow) target;
                try {
                    Field field =
                            PropertyUtils.findField(popupWindow.getClass(), "mOnDismissListener");
                    PopupWindow.OnDismissListener value =
                            (PopupWindow.OnDismissListener) field.get(popupWindow);
                    // A PopupWindow keeps one dismiss listener, so an existing one is left in
                    // place and only an error is logged.
                    if (value != null) {
                        Log.e("WidgetLiftManager","你已经对PopupWindow设置了Dismiss事件。为了防止内存泄露，请在dismiss方法中调用Aria.download(this).removeSchedulerListener();来注销事件");
                    } else {
                        popupWindow.setOnDismissListener(new PopupDismissListener(popupWindow));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (cancellable == null) {
                cancellable = new DownloadEntityCleaner();
                ((DownloadEntityCleaner)cancellable).taskKey = target.getClass().getName();
                // taskKey holds the target's class name from getName, while the map key comes from
                // keyOf.
                map.put(key,cancellable);
            }
        }
        // Null when the stored entry is a Releasable2 of another type.
        return cancellable instanceof DownloadEntityCleaner ? (DownloadEntityCleaner) cancellable : null;
    }

    /**
     * Overrides ten LiftListener callbacks for DownloadTask4, each with an empty body, so it
     * reacts to no event.
     */
    public static class NoOpLiftListener implements LiftListener<DownloadTask4> {
        @Override
        public void onStart(DownloadTask4 entity) {

        }

        @Override
        public void onStop(DownloadTask4 entity) {

        }

        @Override
        public void onResume(DownloadTask4 entity) {

        }

        @Override
        public void onPre(DownloadTask4 entity) {

        }

        @Override
        public void onRunning(DownloadTask4 entity) {

        }

        @Override
        public void onCancel(DownloadTask4 entity) {

        }

        @Override
        public void onFail(DownloadTask4 entity) {

        }

        @Override
        public void onComplete(DownloadTask4 entity) {

        }

        @Override
        public void onCreate(DownloadTask4 entity) {

        }

        @Override
        public void onDestroy(DownloadTask4 entity) {

        }
    }
}
