/*
 * Mirrors the host activity's lifecycle onto a banner: creation and resume set its showing flag,
 * pause clears it, and destruction tears the banner down. Each callback forwards to the parent
 * callbacks first. It then acts only when the event's activity is the same instance the banner
 * holds, compared by reference.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsaro.sdk.core.banner.BannerAdView;

// Tracks the lifecycle of the activity that hosts a banner.
public final class BannerActivityTracker extends ActivityLogCallbacks
{
  public final BannerAdView banner;

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    super.onActivityCreated(activity, bundle);
    if (activity == this.banner.activity) {
      this.banner.isActivityShowing = true;
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    super.onActivityDestroyed(activity);
    BannerAdView view = this.banner;
    // Only the banner's own activity triggers destroy, so other activities closing leave the
    // banner untouched.
    if (activity == this.banner.activity) {
      view.destroy();
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
    if (activity == this.banner.activity) {
      this.banner.isActivityShowing = false;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    if (activity == this.banner.activity) {
      this.banner.isActivityShowing = true;
    }
  }

  public BannerActivityTracker(BannerAdView banner) {
    this.banner = banner;
  }
}
