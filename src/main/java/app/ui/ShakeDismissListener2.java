/*
 * When the ad SDK reports that the shake view was dismissed, hides the view inside the container
 * that carries the ad's view tag.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

import org.jetbrains.annotations.NotNull;

public final class ShakeDismissListener2 implements NativeResponse.AdShakeViewListener {
  public final ShakeAdHolder ad;
  public final ViewGroup container;

  @Override
  public final void onDismiss() {
      LogUtils.log("Tme", "stickerLayout onDismiss()");
      String tag = ad.viewTag;
      ViewGroup rlLayout = container;
      // Searches the container and its whole subtree; when nothing matches, nothing changes.
      FrameLayout stickerLayout = rlLayout.findViewWithTag(tag);
      if (stickerLayout != null) {
        // GONE rather than INVISIBLE, so the view also stops taking up layout space.
        stickerLayout.setVisibility(View.GONE);
      }
  }

  public ShakeDismissListener2(@NotNull ShakeAdHolder ad, @NotNull ViewGroup container) {
    this.ad = ad;
    this.container = container;
  }
}
