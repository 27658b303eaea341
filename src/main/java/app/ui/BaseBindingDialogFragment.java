package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base dialog that builds its view from bindingInflater. Every override first asks PatchProxy and
 * returns early when a patch handles the call.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String simpleName = this.getClass().getSimpleName();
    public VB binding;

    @Override
    public final void show(FragmentManager manager, @Nullable String tag) {
        // Removing before adding means a repeat show re-adds this instance. Failures are printed,
        // not thrown.
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 2013, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            addToManager(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2009, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registration depends on the annotation, and onDestroy unregisters under the same check.
        // Keep both checks in step.
        if (this.getClass().isAnnotationPresent(ActivityMarker.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(ActivityMarker.class)) {
            EventBusUtils.unregister(this);
        }
        if (this.getClass().isAnnotationPresent(KeepClass.class)) {
            try {
                // An IllegalArgumentException from the dispatcher lookup is printed, so the rest
                // of destroy is unaffected.
                ActionBarHelper.getDispatcher(this).markDestroyed();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Bundle.class};
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 2012, clsArr, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes FALSE so the view is not attached to the container. The fragment returns the root
        // instead.
        ViewBinding it = (ViewBinding) getBindingInflater().invoke(inflater, container, Boolean.FALSE);
        // Stores the inflated binding unless a hot patch takes over
        if (!PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 2008, new Class[]{ViewBinding.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(it, "<set-?>");
            binding = (VB) it;
        }
        // The binding must be stored above, or getBinding throws here.
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 2010, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the dialog exists, so its window can be dimmed.
        setDimAmount(0.7F);
    }

    // dims the background behind the dialog
    private void setDimAmount(float dimAmount) {
        if (PatchProxy.proxy(new Object[]{new Float(dimAmount)}, this, changeQuickRedirect, false, 2016, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(params, "params");
            params.dimAmount = dimAmount;
            window.setAttributes(params);
        }
    }

    @Override
    public final void dismiss() {
        StringBuilder sb;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Restores cancel-on-touch-outside so a dismissed instance can be shown again as
            // cancelable. Uses the state-loss variant so dismissing after state is saved does not
            // throw.
            setCancelable(true);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dismissAllowingStateLoss();
            sb = new StringBuilder();
            sb.append("dismiss dialog ").append(this.simpleName);
            final String sb2 = sb.append(".").toString();
            // Logged only when the feature flag is on. For a class named Foo on thread main the
            // line reads "[main][Foo] dismiss dialog Foo.".
            if (ToastUtils.isConfigEnabled()) {
                final Logger3.Printer logSink = Logger3.INSTANCE;
                logSink.setTag("CYXTW");
                final Thread currentThread = Thread.currentThread();
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("[");
                final String simpleName = this.simpleName;
                sb3.append(new StringBuilder().append(currentThread.getName()).append("]").toString()).append("[").append(simpleName).append("] ").append(sb2);
                logSink.log(sb3.toString());
            }
        } catch (IllegalStateException ex) {
            final String simpleName2 = this.simpleName;
            sb = new StringBuilder();
            sb.append("Fragment ").append(simpleName2).append(" not associated with a fragment manager.");
            final String s2 = sb.toString();
            if (ToastUtils.isConfigEnabled()) {
                final Logger3.Printer logSink2 = Logger3.INSTANCE;
                logSink2.setTag("CYXTW");
                final Thread currentThread2 = Thread.currentThread();
                final StringBuilder sb4 = new StringBuilder();
                sb4.append("[");
                final String simpleName3 = this.simpleName;
                sb4.append(new StringBuilder().append(currentThread2.getName()).append("]").toString()).append("[").append(simpleName3).append("] ").append(s2);
                logSink2.log(sb4.toString());
            }
        }
    }

    public final VB getBinding() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2007, new Class[0], ViewBinding.class);
        if (result.isSupported) {
            return (VB) result.result;
        }
        VB binding = this.binding;
        // Unset until onCreateView stores it. Reading it earlier throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void addToManager(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 2014, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets DialogFragment's private flags as its own show would, so later dismissal works. If
        // a field is missing, the error is printed and the add still happens.
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "manager.beginTransaction()");
        // An existing tag takes priority over the one passed in.
        String simpleName = getTag();
        if (simpleName != null) {
            ft.add(this, simpleName);
        } else {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns a function taking the inflater, the parent and an attach flag, and producing the
     * binding.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();
}
