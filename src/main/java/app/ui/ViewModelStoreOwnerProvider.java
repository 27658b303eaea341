/*
 * Function0 that produces the ViewModelStoreOwner by calling the producer it wraps, unless
 * PatchProxy supplies a result at either of two levels. GroupChatFragment wraps it in a Lazy and
 * shares that Lazy with the store, extras and factory providers.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends LambdaBase
  implements Function0
{
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held as a plain Function0, although the constructor only accepts a FragmentProvider.
   */
  public final Function0 ownerProducer;  // 用于获取ViewModel存储持有者的函数

  public ViewModelStoreOwnerProvider(FragmentProvider ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final Object invoke() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4302, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    PatchProxyResult ownerResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4301,
        new Class[0], ViewModelStoreOwner.class);
    // Whatever the producer returns is cast to ViewModelStoreOwner; a FragmentProvider yields the
    // fragment.
    return ownerResult.isSupported
        ? (ViewModelStoreOwner) ownerResult.result
        : (ViewModelStoreOwner) ownerProducer.invoke();
  }
}
