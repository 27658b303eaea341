/*
 * Supplies the ViewModelStore for createViewModelLazy in GroupChatFragment by reading the shared
 * owner Lazy and asking that owner for its store. Two PatchProxy checks can replace the whole call
 * or just the store lookup. Because the owner is the fragment, the ViewModel is kept in the
 * fragment's own store.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends LambdaBase
  implements Function0 {

  public static ChangeQuickRedirect changeQuickRedirect;

  public final Lazy viewModelLazy;

  public ViewModelStoreProvider(Lazy viewModelLazy) {
    super(0);
    this.viewModelLazy = viewModelLazy;
  }

  @Override
  public final Object invoke() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4304, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    PatchProxyResult storeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4303,
        new Class[0], ViewModelStore.class);
    ViewModelStore viewModelStore;
    if (storeResult.isSupported) {
      viewModelStore = (ViewModelStore) storeResult.result;
    } else {
      // The cast requires the Lazy to hold a ViewModelStoreOwner; getValue resolves it on first
      // use.
      viewModelStore = ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
      // A null store from the owner is rejected here rather than passed on to ViewModel creation.
      NullChecks.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
    }
    return viewModelStore;
  }
}
