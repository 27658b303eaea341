package app.ui;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerDestroyTask implements Runnable {
	public final AdSdk.BannerAdHolder outer;

	public BannerDestroyTask(AdSdk.BannerAdHolder outer) {
		this.outer = outer;
	}

	@Override
	public final void run() {
		UnifiedBannerView bannerView = outer.bannerView;
		if (bannerView != null) {
			bannerView.destroy();
		}
	}
}
