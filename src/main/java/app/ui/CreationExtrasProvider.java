/*
 * Supplies the CreationExtras that the group chat ViewModel is created with, as a Function0 passed
 * to createViewModelLazy in GroupChatFragment. invoke first offers the call to PatchProxy and
 * returns its result if supported, then tries a second redirect for the extras alone. Otherwise it
 * resolves the shared ViewModelStoreOwner Lazy, takes that owner's default creation extras when
 * the owner implements HasDefaultViewModelProviderFactory, and falls back to CreationExtras.Empty.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

// 最初的extras信息
public final class CreationExtrasProvider extends LambdaBase
  implements Function0
{
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same owner Lazy is shared with the store and factory providers, so all three read one
   * owner.
   */
  public final Lazy viewModelLazy;

  public CreationExtrasProvider(Lazy viewModelLazy)  {
    super(0);
    this.viewModelLazy = viewModelLazy;
  }

  @Override
  public final Object invoke() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4306, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    PatchProxyResult extrasResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4305,
        new Class[0], CreationExtras.class);
    CreationExtras initialValue;
    if (extrasResult.isSupported) {
      initialValue = (CreationExtras) extrasResult.result;
    } else {
      // getValue resolves the owner on first use; in GroupChatFragment this ends at the fragment
      // itself.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
      HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory
        ? (HasDefaultViewModelProviderFactory) owner : null;

      if (viewModelStore != null) {
        initialValue = viewModelStore.getDefaultViewModelCreationExtras();
      } else {
        initialValue = null;
      }

      // An owner without the interface, or one returning null, both end here, so the body's own
      // path never returns null.
      if (initialValue == null) {
        initialValue = CreationExtras.Empty.INSTANCE;
      }
    }

    return initialValue;
  }
}
