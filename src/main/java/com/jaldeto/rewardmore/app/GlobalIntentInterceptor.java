package com.jaldeto.rewardmore.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.securesdk.secpatch.SecPlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.DebugLog;
import app.ui.StringDecoder;

public class GlobalIntentInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile GlobalIntentInterceptor sInstance;
    private static final String TAG = StringDecoder.xorTransform("", "");
    private Instrumentation mOriginalInstrumentation;
    private ProxyInstrumentation mProxyInstrumentation;
    private volatile boolean mHooked = false;

    public class ProxyInstrumentation extends Instrumentation {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Instrumentation mBase;
        private Method mExecStartActivityWithActivityMethod;
        private Method mExecStartActivityWithStringMethod;
        private boolean mResolvedActivityMethod;
        private boolean mResolvedStringMethod;

        public ProxyInstrumentation(Instrumentation original) {
            this.mBase = original;
        }

        @Override
        public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{who, contextThread, token, target, intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 2615, new Class[]{Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class}, ActivityResult.class);
            if (result.isSupported) {
                return (ActivityResult) result.result;
            }
            String targetName = GlobalIntentInterceptor.getTargetName(target);
            if (shouldBlockIntent(intent, targetName)) {
                return new ActivityResult(0, null);
            }
            return invokeOriginalExecStartActivity(who, contextThread, token, target, intent, requestCode, options);
        }

        @Override
        public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target, Intent intent, int requestCode, Bundle options) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{who, contextThread, token, target, intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 2616, new Class[]{Context.class, IBinder.class, IBinder.class, String.class, Intent.class, Integer.TYPE, Bundle.class}, ActivityResult.class);
            if (result.isSupported) {
                return (ActivityResult) result.result;
            }
            if (shouldBlockIntent(intent, target)) {
                return new ActivityResult(0, null);
            }
            return invokeOriginalExecStartActivity(who, contextThread, token, target, intent, requestCode, options);
        }

        private boolean shouldBlockIntent(Intent intent, String targetName) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, targetName}, this, changeQuickRedirect, false, 2618, new Class[]{Intent.class, String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            try {
                if (SecPlugin.get_instance().isIntentBlocked(intent, targetName)) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                StringDecoder.xorTransform("", "");
                StringDecoder.xorTransform("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                return false;
            }
        }

        private ActivityResult invokeOriginalExecStartActivity(Context who, IBinder contextThread, IBinder token, Object target, Intent intent, int requestCode, Bundle options) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{who, contextThread, token, target, intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 2617, new Class[]{Context.class, IBinder.class, IBinder.class, Object.class, Intent.class, Integer.TYPE, Bundle.class}, ActivityResult.class);
            if (result.isSupported) {
                return (ActivityResult) result.result;
            }
            try {
                Method method = getExecStartActivityMethod(target instanceof Activity);
                if (method == null) {
                    StringDecoder.xorTransform("", "");
                    StringDecoder.xorTransform("", "");
                    ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                    return null;
                }
                return (ActivityResult) method.invoke(this.mBase, who, contextThread, token, target, intent, Integer.valueOf(requestCode), options);
            } catch (Exception e) {
                StringDecoder.xorTransform("", "");
                StringDecoder.xorTransform("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                return null;
            }
        }

        private synchronized Method getExecStartActivityMethod(boolean targetIsActivity) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(targetIsActivity ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2619, new Class[]{Boolean.TYPE}, Method.class);
            if (result.isSupported) {
                return (Method) result.result;
            }
            if (targetIsActivity) {
                if (!this.mResolvedActivityMethod) {
                    this.mExecStartActivityWithActivityMethod = resolveExecStartActivityMethod(Activity.class);
                    this.mResolvedActivityMethod = true;
                }
                return this.mExecStartActivityWithActivityMethod;
            }
            if (!this.mResolvedStringMethod) {
                this.mExecStartActivityWithStringMethod = resolveExecStartActivityMethod(String.class);
                this.mResolvedStringMethod = true;
            }
            return this.mExecStartActivityWithStringMethod;
        }

        private Method resolveExecStartActivityMethod(Class<?> fourthParamType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{fourthParamType}, this, changeQuickRedirect, false, 2620, new Class[]{Class.class}, Method.class);
            if (result.isSupported) {
                return (Method) result.result;
            }
            Class<?>[] parameterTypes = {Context.class, IBinder.class, IBinder.class, fourthParamType, Intent.class, Integer.TYPE, Bundle.class};
            for (Class<?> clazz = this.mBase.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                try {
                    Method method = clazz.getDeclaredMethod(StringDecoder.xorTransform("", ""), parameterTypes);
                    method.setAccessible(true);
                    return method;
                } catch (NoSuchMethodException e) {
                    // not declared here, try the superclass
                }
            }
            return null;
        }

        @Override
        public void callActivityOnCreate(Activity activity, Bundle icicle) {
            if (PatchProxy.proxy(new Object[]{activity, icicle}, this, changeQuickRedirect, false, 2621, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnCreate(activity, icicle);
        }

        @Override
        public void callActivityOnDestroy(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2622, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnDestroy(activity);
        }

        @Override
        public void callActivityOnPause(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2623, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnPause(activity);
        }

        @Override
        public void callActivityOnResume(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2624, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnResume(activity);
        }

        @Override
        public void callActivityOnStop(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2625, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnStop(activity);
        }

        @Override
        public void callActivityOnStart(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 2626, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mBase.callActivityOnStart(activity);
        }

        @Override
        public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{cl, className, intent}, this, changeQuickRedirect, false, 2613, new Class[]{ClassLoader.class, String.class, Intent.class}, Activity.class);
            if (result.isSupported) {
                return (Activity) result.result;
            }
            return this.mBase.newActivity(cl, className, intent);
        }

        @Override
        public Application newApplication(ClassLoader cl, String className, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{cl, className, context}, this, changeQuickRedirect, false, 2614, new Class[]{ClassLoader.class, String.class, Context.class}, Application.class);
            if (result.isSupported) {
                return (Application) result.result;
            }
            return this.mBase.newApplication(cl, className, context);
        }
    }

    private GlobalIntentInterceptor() {
    }

    public static GlobalIntentInterceptor getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2606, new Class[0], GlobalIntentInterceptor.class);
        if (result.isSupported) {
            return (GlobalIntentInterceptor) result.result;
        }
        if (sInstance == null) {
            synchronized (GlobalIntentInterceptor.class) {
                if (sInstance == null) {
                    sInstance = new GlobalIntentInterceptor();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2607, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            StringDecoder.xorTransform("", "");
            ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
            return;
        }
        hookInstrumentation();
    }

    private synchronized void hookInstrumentation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mHooked) {
            return;
        }
        try {
            Object activityThread = getCurrentActivityThread();
            if (activityThread == null) {
                StringDecoder.xorTransform("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                return;
            }
            Field instrumentationField = getInstrumentationField(activityThread.getClass());
            Instrumentation current = (Instrumentation) instrumentationField.get(activityThread);
            if (current == null) {
                StringDecoder.xorTransform("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                return;
            }
            if (current == this.mProxyInstrumentation) {
                this.mHooked = true;
            } else if (current instanceof ProxyInstrumentation) {
                this.mProxyInstrumentation = (ProxyInstrumentation) current;
                this.mHooked = true;
            } else {
                this.mOriginalInstrumentation = current;
                this.mProxyInstrumentation = new ProxyInstrumentation(this.mOriginalInstrumentation);
                instrumentationField.set(activityThread, this.mProxyInstrumentation);
                this.mHooked = true;
                StringDecoder.xorTransform("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
            }
        } catch (Throwable th) {
            StringDecoder.xorTransform("", "");
            ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
        }
    }

    private Object getCurrentActivityThread() throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2609, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        Class<?> clazz = Class.forName(StringDecoder.xorTransform("", ""));
        Method method = clazz.getMethod(StringDecoder.xorTransform("", ""), new Class[0]);
        return method.invoke(null, new Object[0]);
    }

    private Field getInstrumentationField(Class<?> clazz) throws NoSuchFieldException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 2610, new Class[]{Class.class}, Field.class);
        if (result.isSupported) {
            return (Field) result.result;
        }
        Field field = clazz.getDeclaredField(StringDecoder.xorTransform("", ""));
        field.setAccessible(true);
        return field;
    }

    public synchronized void release() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2611, new Class[0], Void.TYPE).isSupported) {
            if (this.mHooked && this.mOriginalInstrumentation != null) {
                try {
                    try {
                        Object activityThread = getCurrentActivityThread();
                        if (activityThread == null) {
                            StringDecoder.xorTransform("", "");
                            ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                        } else {
                            Field field = getInstrumentationField(activityThread.getClass());
                            Instrumentation current = (Instrumentation) field.get(activityThread);
                            if (current == this.mProxyInstrumentation) {
                                field.set(activityThread, this.mOriginalInstrumentation);
                            }
                        }
                    } catch (Exception e) {
                        StringDecoder.xorTransform("", "");
                        ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
                    }
                } finally {
                    this.mHooked = false;
                    this.mProxyInstrumentation = null;
                    this.mOriginalInstrumentation = null;
                }
            }
        }
    }

    private static String getTargetName(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2612, new Class[]{Activity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return activity != null ? activity.getClass().getSimpleName() : StringDecoder.xorTransform("", "");
    }
}
