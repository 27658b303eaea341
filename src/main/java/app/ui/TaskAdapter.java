/*
 * Adapter whose target decides its role. As an ObservableOnSubscribe it treats target as the
 * application and emits one map of encrypted device identifiers. As a Settings2.Callback it treats
 * target as an OaidTask and delivers or retries its OAID result. Calling the method that does not
 * match the target's type fails on the cast.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TaskAdapter
    implements Settings2.Callback,
        ObservableOnSubscribe {
  public final int kind;
  public final Object target;

  public TaskAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    IdiomApp app = (IdiomApp) target;
    if (!PatchProxy.proxy(new Object[]{emitter}, app, IdiomApp.changeQuickRedirect, false, 2678,
        new Class[]{ObservableEmitter.class}, void.class).isSupported) {
      // Each identifier is encrypted to hex before it goes into the map, next to a timestamp. The
      // emitter gets one onNext followed by onComplete, or onError if any lookup or encryption
      // throws.
      try {
        String deviceId = DeviceIdHelper.getDeviceId(app);
        String androidId = DeviceInfo.getAndroidId(app);
        String imei = DeviceInfo2.getImei(app);
        String oaid = OaidUtil.getOaid(app);
        HashMap<String, String> map = new HashMap<>();
        String encodedDeviceId = AesHexEncryptor.encryptToHex(deviceId);
        String encodedAndroidId = AesHexEncryptor.encryptToHex(androidId);
        String encodedImei = AesHexEncryptor.encryptToHex(imei);
        String encodedOaid = AesHexEncryptor.encryptToHex(oaid);
        map.put(XorCipher.xorTransform("", ""), encodedDeviceId);
        map.put(XorCipher.xorTransform("", ""), encodedAndroidId);
        map.put(XorCipher.xorTransform("", ""), encodedImei);
        map.put(XorCipher.xorTransform("", ""), encodedOaid);
        map.put(XorCipher.xorTransform("", ""), String.valueOf(System.currentTimeMillis()));
        emitter.onNext(map);
        emitter.onComplete();
      } catch (Exception e) {
        emitter.onError(e);
      }
    }
  }

  @Override
  public void deliverResult(String str, boolean z) {
    OaidTask task = (OaidTask) target;
    int delaySeconds = 2;
    if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str}, task, OaidTask.changeQuickRedirect,
        false, 2337, new Class[]{boolean.class, String.class}, void.class).isSupported) {
      boolean empty = TextUtils.isEmpty(str);
      OaidCallback callback = task.callback;
      // Only an empty result with z set leads to a retry; a non-empty result, or an empty one with
      // z false, goes straight to the callback.
      if (empty && z) {
        // Retry with a growing delay, at most three times.
        Context context = task.context;
        int retryCount = context.getSharedPreferences("openid_prefs", 0).getInt("key_retry_count", 0);
        if (retryCount != 0) {
          // The stored count picks the delay: 0 waits 2 s, 1 waits 4 s and 2 waits 6 s. At 3 or
          // more no retry is made and the callback gets null.
          delaySeconds = retryCount == 1 ? 4 : retryCount == 2 ? 6 : 0;
        }
        if (retryCount < 3) {
          try {
            // Blocks the calling thread, then saves count+1 before fetchId, so a count of 1 waits
            // 4 s and stores 2.
            TimeUnit.SECONDS.sleep(delaySeconds);
            context.getSharedPreferences("openid_prefs", 0).edit().putInt("key_retry_count", retryCount + 1).apply();
            task.fetchId();
            return;
          } catch (InterruptedException e) {
            if (callback == null) {
              return;
            }
          }
        } else if (callback == null) {
          return;
        }
        callback.onOaidReceived(null);
      } else if (callback != null) {
        callback.onOaidReceived(str);
      }
    }
  }
}
