/*
 * RxJava consumer that does nothing with the value it receives unless an installed patch takes the
 * call; INSTANCE is a shared instance with no state.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ObjectConsumer<T> implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final ObjectConsumer INSTANCE = new ObjectConsumer<>();

  public ObjectConsumer() {
  }

  @Override
  public final void accept(Object it) {
    // Hotfix hook: an installed patch may take over this call
    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 4762, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
  }
}
