/*
 * Returns the ad SDK's version string, or "0.0" when the call throws, for example when the SDK
 * classes are absent at runtime.
 */
package app.ui;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
   public final SdkHost owner;

   @Override
   public Object call() {
      String version = "0.0";
      try {
         // Catching Throwable also covers linkage errors, which an Exception catch would miss.
         version = KsAdSDK.getSDKVersion();
      } catch (Throwable e) {
         // the SDK may be unavailable; keep the default version
      }
      return version;
   }

   public SdkVersionCallable(SdkHost owner) {
      this.owner = owner;
   }
}
