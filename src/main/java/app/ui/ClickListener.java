/*
 * Click listener for Baidu native ad views that ignores every click.
 */
package app.ui;

import com.baidu.mobads.sdk.api.XNativeView;

public final class ClickListener implements XNativeView.INativeViewClickListener {

  @Override
  public final void onNativeViewClick(XNativeView it) {
  }
}
