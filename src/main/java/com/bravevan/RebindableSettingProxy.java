/*
 * Gives callers one stable settings reference whose real target can be swapped at any time. Each
 * proxy implements the requested setting interface plus OwnerBinding. invoke answers binding and
 * identity calls itself, reroutes some callbacks to a weakly held adapter, and forwards the rest
 * to the current owner by reflection. Every rebind draws a fresh generation, which is folded into
 * getRequestGeneration results.
 */
package com.bravevan;

import com.bravevan.model.SdkSupplier;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Proxy handed out in place of a {@link BaseSetting}. Calls are forwarded to the
 * currently bound owner, which can be replaced without changing the proxy.
 */
public final class RebindableSettingProxy<T extends BaseSetting> implements InvocationHandler {

    /**
     * Mixed into every proxy; its methods are answered by invoke and never reach the owner.
     */
    public interface OwnerBinding {
        BaseSetting getBoundOwner();

        void bindOwner(BaseSetting owner);
    }

    /**
     * Shared by all instances; each construction or rebind draws from it.
     */
    public static final AtomicLong idSequence = new AtomicLong(1L);

    public final Class<T> settingClass;
    public final T proxy;
    /**
     * May be null, in which case forwarded calls return a zero, false or null default.
     */
    public volatile BaseSetting owner;
    /**
     * Held weakly so the proxy does not keep the adapter alive; once it is cleared, adapter
     * routing falls through to the owner.
     */
    public volatile WeakReference<BaseParallelAdapter> adapterRef;
    public volatile long generation;

    @SuppressWarnings("unchecked")
    public RebindableSettingProxy(Class<T> settingClass, T owner) {
        this.settingClass = settingClass;
        this.owner = owner;
        this.generation = nextGeneration();
        this.proxy = (T) settingClass.cast(Proxy.newProxyInstance(
                settingClass.getClassLoader(),
                new Class<?>[]{settingClass, OwnerBinding.class},
                this
        ));
    }

    /**
     * Masking to 31 bits keeps the value non-negative, so the later shift by 32 never sets the
     * sign bit; values repeat after 2^31 draws.
     */
    public static long nextGeneration() {
        return idSequence.getAndIncrement() & 0x7fffffffL;
    }

    /**
     * Silently ignores nulls, non-proxies and proxies backed by another handler, and swallows any
     * failure.
     */
    public static void attachAdapter(BaseSetting setting, BaseParallelAdapter adapter) {
        if (setting == null || adapter == null) return;
        if (!java.lang.reflect.Proxy.isProxyClass(setting.getClass())) return;
        try {
            InvocationHandler handler = java.lang.reflect.Proxy.getInvocationHandler(setting);
            if (handler instanceof RebindableSettingProxy) {
                ((RebindableSettingProxy<?>) handler).adapterRef = new WeakReference<>(adapter);
            }
        } catch (Throwable ignore) {
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseSetting> T newProxy(Class<T> settingClass, T owner) {
        return new RebindableSettingProxy<>(settingClass, owner).proxy;
    }

    public static BaseSetting unwrap(BaseSetting setting) {
        if (setting instanceof OwnerBinding) {
            return ((OwnerBinding) setting).getBoundOwner();
        }
        return setting;
    }

    public static void rebindOwner(BaseSetting proxy, BaseSetting owner) {
        if (proxy instanceof OwnerBinding) {
            ((OwnerBinding) proxy).bindOwner(owner);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == OwnerBinding.class) {
            if ("bindOwner".equals(method.getName())) {
                BaseSetting next = args == null || args.length == 0 ? null : (BaseSetting) args[0];
                // Null detaches the owner; an owner of the wrong type throws before any state
                // changes.
                if (next != null && !settingClass.isInstance(next)) {
                    throw new IllegalArgumentException("owner must implement " + settingClass.getName());
                }
                this.owner = next;
                this.generation = nextGeneration();
                return null;
            }
            if ("getBoundOwner".equals(method.getName())) {
                return owner;
            }
        }
        // Identity methods use the proxy, not the owner, so hashCode and equals stay fixed across
        // rebinds.
        if (method.getDeclaringClass() == Object.class) {
            if ("toString".equals(method.getName())) {
                return "RebindableSettingProxy(" + settingClass.getSimpleName() + ", owner=" + owner + ")";
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            if ("equals".equals(method.getName())) {
                Object other = args == null || args.length == 0 ? null : args[0];
                return proxy == other;
            }
        }
        // Example: generation 3 and owner generation 5 give (3 << 32) | 5 = 12884901893. Only the
        // owner's low 32 bits survive, and a rebind changes the result even if the new owner
        // reports the same number.
        if ("getRequestGeneration".equals(method.getName()) && (args == null || args.length == 0)) {
            BaseSetting currentOwner = owner;
            long ownerGen = currentOwner == null ? 0 : currentOwner.getRequestGeneration();
            return (generation << 32) | (ownerGen & 0xFFFFFFFFL);
        }

        // If no live adapter is attached, this call falls through and is forwarded to the owner.
        if ("adapterVideoCached".equals(method.getName()) && (args == null || args.length == 0)) {
            BaseParallelAdapter adapter = adapterRef == null ? null : adapterRef.get();
            if (adapter != null) {
                adapter.onPhysicalVideoCached();
                return null;
            }
        }

        // paraEvent with event code 4 is routed like adapterVideoCached
        if ("paraEvent".equals(method.getName()) && args != null && args.length > 0
                && (args[0] instanceof Integer) && (Integer) args[0] == 4) {
            BaseParallelAdapter adapter = adapterRef == null ? null : adapterRef.get();
            if (adapter != null) {
                adapter.onPhysicalVideoCached();
                return null;
            }
        }

        // Read once so a concurrent rebind cannot swap the target between the null check and the
        // forward.
        BaseSetting currentOwner = owner;
        if (currentOwner == null) {
            return emptyValue(method.getReturnType());
        }

        // The owner's own callback is bypassed: the adapter's loaded tid is dispatched instead,
        // with the trailing argument passed only if it is an SdkSupplier.
        if (("adapterAdDidLoaded".equals(method.getName()) || "adapterDidSucceed".equals(method.getName()))
                && currentOwner instanceof TidLoadCallbackTarget) {
            BaseParallelAdapter adapter = adapterRef == null ? null : adapterRef.get();
            if (adapter != null) {
                SdkSupplier supplier = args != null && args.length > 0
                        && args[args.length - 1] instanceof SdkSupplier
                        ? (SdkSupplier) args[args.length - 1] : null;
                ((TidLoadCallbackTarget) currentOwner).dispatchLogicalLoaded(
                        adapter.getLoadedTid(), adapter, supplier);
                return null;
            }
        }

        try {
            // Unwrapping lets callers see the exception the owner actually threw.
            return method.invoke(currentOwner, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Null for references and void, zero or false for each primitive.
     */
    private static Object emptyValue(Class<?> returnType) {
        if (returnType == void.class) return null;
        if (!returnType.isPrimitive()) return null;
        if (returnType == boolean.class) return false;
        if (returnType == char.class) return (char) 0;
        if (returnType == byte.class) return (byte) 0;
        if (returnType == short.class) return (short) 0;
        if (returnType == int.class) return 0;
        if (returnType == long.class) return 0L;
        if (returnType == float.class) return 0f;
        if (returnType == double.class) return 0d;
        return null;
    }
}
