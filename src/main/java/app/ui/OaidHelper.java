/*
 * Obtains the device's open anonymous identifier by binding an identifier service and calling it
 * through a raw binder transaction, then caches the first result in a static field. requestIds
 * blocks the calling thread for up to five seconds while OaidServiceConnection hands the binder
 * over through a queue. The outcome is then delivered through the callback.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"FieldCanBeLocal" })
public final class OaidHelper implements Settings2 {

	// Shared by all instances; once it is non-empty, later requests are answered at once without
	// binding.
	public static String cachedOaid;
public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public final void requestIds(@NonNull Context context, @NonNull Callback callback) {
		if (PatchProxy.proxy(new Object[]{context,callback}, this, changeQuickRedirect, false, 2333, new Class[]{Context.class,Callback.class}, Void.TYPE).isSupported) {
			return ;
		}
	  // 缓存中存在，直接返回
    if (!TextUtils.isEmpty(cachedOaid)) {
      callback.deliverResult(cachedOaid, true);
      return;
    }

    OaidServiceConnection connection = new OaidServiceConnection();
    Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
    intent.setPackage("com.huawei.hwid");
    // Only a failed bind reports false as the second argument; a timeout or an exception reports
    // null with true.
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      callback.deliverResult(null, false);
      return;
    }

    try {
      if (connection.connected) {
        throw new IllegalStateException();
      }
      connection.connected = true;

      String oaid;

      // 阻塞式连接华为OAID服务，读取oaid数据
      IBinder binder = connection.binderQueue.poll(5, TimeUnit.SECONDS);
      if (binder != null) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
          // Transaction code 1 is sent with the interface token, and readException rethrows a
          // remote exception into the catch below.
          binder.transact(1, data, reply, 0);
          reply.readException();
          oaid = reply.readString();
        } finally {
          // The parcels are recycled in finally so they go back to the pool even when the
          // transaction throws.
          reply.recycle();
          data.recycle();
        }
        // 缓存起来
        cachedOaid = oaid;
        // 返回结果
        callback.deliverResult(oaid, true);
        // 解除连接-成功后
        context.unbindService(connection);
      } else {
        callback.deliverResult(null, true);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      callback.deliverResult(null, true);
    }
  }

  @SuppressWarnings({"unused", "WeakerAccess"})
  public static final class OaidServiceConnection implements ServiceConnection {
	public static ChangeQuickRedirect changeQuickRedirect;

    public boolean connected = false;

    // Unbounded queue that carries the binder from the connection callback to the waiting poll.
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		if (PatchProxy.proxy(new Object[]{componentName,iBinder}, this, changeQuickRedirect, false, 2334, new Class[]{ComponentName.class,IBinder.class}, Void.TYPE).isSupported) {
			return ;
		}
      try {
        // put does not block on this unbounded queue.
        binderQueue.put(iBinder);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
  }
}
