/*
 * Wraps SDKStatus.getIntegrationSDKVersion() in a Callable so the integration version can be
 * fetched by whatever executor runs it.
 */
package app.ui;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class IntegrationVersionCallable implements Callable {
  public final SdkManager source;
  public IntegrationVersionCallable(SdkManager source) {
    this.source = source;
  }

  @Override
  public Object call() {
    return SDKStatus.getIntegrationSDKVersion();
  }
}
