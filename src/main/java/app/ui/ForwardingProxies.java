/*
 * Holds ForwardingHandler, a reflection InvocationHandler that first offers each proxied call to
 * the Robust patch hook and otherwise forwards it to the wrapped target.
 */
package app.ui;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ForwardingProxies {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * 将代理对象上的方法调用转发到目标对象。
   */
  public static final class ForwardingHandler implements InvocationHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Object target;

    public ForwardingHandler(Object t) {
      this.target = t;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] rawArgs) throws Throwable {
      PatchProxyResult redirect = PatchProxy.proxy(new Object[]{proxy, method, rawArgs}, this, changeQuickRedirect, false, 2633,
          new Class[]{Object.class, Method.class, Object[].class}, Object.class);
      if (redirect.isSupported) {
        return redirect.result;
      }
      // A proxy passes a null argument array for no-argument methods, so this turns it into an
      // empty one before it reaches Method.invoke.
      Object[] args = rawArgs == null ? new Object[]{} : rawArgs;
      // 按方法名区分：第一类调用出错时返回 false，第二类调用出错时返回 null，其余直接转发
      if (TextUtils.equals(method.getName(), StringCodec.decode("", ""))) {
        try {
          // A null or non-Boolean return throws during unboxing or the cast inside the try, so it
          // also yields false.
          return ((Boolean) method.invoke(target, args)).booleanValue();
        }catch (Exception e){
          return false;
        }
      }
      if (TextUtils.equals(method.getName(), StringCodec.decode("", ""))) {
        try {
          return method.invoke(target, args);
        }catch (Exception e){
          return null;
        }
      }
      // Exceptions thrown by the target arrive wrapped in InvocationTargetException and are
      // rethrown as they are. The proxy reports them to its caller as UndeclaredThrowableException
      // when the interface method does not declare them.
      return method.invoke(target, args);
    }
  }
}
