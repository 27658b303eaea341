/*
 * Function0 that hands back the fragment it was built with unless PatchProxy supplies a result;
 * GroupChatFragment wraps it in ViewModelStoreOwnerProvider so the fragment itself becomes the
 * ViewModelStoreOwner.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

// 当前Fragment实例
public final class FragmentProvider extends LambdaBase
  implements Function0
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4300, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return fragment;
  }
}
