/*
 * Supplies the ViewModelProvider.Factory for createViewModelLazy in GroupChatFragment. After two
 * PatchProxy checks it resolves the shared owner Lazy; when that owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is used,
 * otherwise the fragment's own default factory is. With GroupChatFragment the owner is the
 * fragment itself, so the owner's factory is normally the one returned.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends LambdaBase
  implements Function0 {

  public static ChangeQuickRedirect changeQuickRedirect;

  public final Fragment fragment;  // Fragment实例

  public final Lazy viewModelLazy;  // 懒加载

  public ViewModelFactoryProvider(Fragment fragment, Lazy viewModelLazy) {
    super(0);
    this.fragment = fragment;
    this.viewModelLazy = viewModelLazy;
  }

  @Override
  public final Object invoke() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4308, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    PatchProxyResult factoryResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4307,
        new Class[0], ViewModelProvider.Factory.class);
    ViewModelProvider.Factory factory;
    if (factoryResult.isSupported) {
      factory = (ViewModelProvider.Factory) factoryResult.result;
    } else {
      // Reading the Lazy may resolve the owner here if no other provider has done so yet.
      ViewModelStoreOwner x = (ViewModelStoreOwner) viewModelLazy.getValue();
      HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = x instanceof HasDefaultViewModelProviderFactory
        ? (HasDefaultViewModelProviderFactory) x : null;

      // Short-circuit order matters: the owner's factory is requested only when the cast
      // succeeded, and the assignment inside the condition keeps it if non-null.
      if (hasDefaultViewModelProviderFactory == null
          || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
        factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // The result must be non-null, whichever of the two sources supplied it.
      NullChecks.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
    }

    return factory;
  }
}
