/*
 * Links a device id service binding to a ComponentHolder. On connect it stores an interface for
 * the binder in the holder's engine field and then passes the holder to its helper's
 * disconnectService. On disconnect it clears engine.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DeviceIdConnection implements ServiceConnection {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final ComponentHolder holder;

   public DeviceIdConnection(ComponentHolder h) {
      this.holder = h;
   }

   @Override
   public final synchronized void onServiceConnected(ComponentName className, IBinder service) {
      if (PatchProxy.proxy(new Object[]{className, service}, this, changeQuickRedirect, false, 2358, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE).isSupported) {
         return;
      }

      ComponentHolder target = this.holder;
      DeviceIdInterface engine = null;
      if (service != null) {
         // A binder in the same process returns the local DeviceIdInterface directly. Otherwise,
         // calls go through a DeviceIdProxy that wraps the binder. A null binder leaves engine
         // null.
         IInterface iin = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
         if (iin != null && iin instanceof DeviceIdInterface) {
            engine = (DeviceIdInterface)iin;
         } else {
            engine = new DeviceIdProxy(service);
         }
      }
      target.engine = engine;

      ComponentHolder tmp = this.holder;
      EventDispatcher dispatcher = tmp.helper;
      if (dispatcher != null) {
         dispatcher.disconnectService(tmp);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName className) {
      this.holder.engine = null;
   }
}
