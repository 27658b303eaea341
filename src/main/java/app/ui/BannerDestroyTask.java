/*
 * Runnable that destroys the banner view held by the given holder when it runs.
 */
package app.ui;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerDestroyTask implements Runnable {
	public final AdLoadState.BannerAdHolder outer;

	public BannerDestroyTask(AdLoadState.BannerAdHolder outer) {
		this.outer = outer;
	}

	@Override
	public final void run() {
		// The holder's field is read at run time rather than at construction, so the latest view
		// is the one destroyed.
		UnifiedBannerView bannerView = outer.bannerView;
		if (bannerView != null) {
			bannerView.destroy();
		}
	}
}
