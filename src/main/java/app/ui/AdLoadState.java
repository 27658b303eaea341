package app.ui;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

/**
 * One load of the mediation's GDT banner adapter (AdLoader). The code that loads the banner is not
 * in the first commit; only the tasks made from its lambdas are (BannerDestroyTask,
 * BannerReadyCallable, LossNotifyTask2, NotificationTask, RenderTask, RequestIdCallable2,
 * RequestIdCallable5), with the members they use.
 */
public final class AdLoadState {

    /** The adapter this load belongs to; errors go to it. */
    public final AdBridge bridge;
    public AdRequest adRequest;
    /** The host's callback for this load's ad (AdBridge.getCallback). */
    public java.util.function.Function callback;
    /** Whether the load was moved to a worker thread (DelayedInitTask2). */
    public boolean requiresPrecheck;

    public AdLoadState(AdBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Loads the banner. The code that asks GDT for it is not in the first commit, so the adapter
     * answers the host with error 80001.
     */
    public final void dispatch(AdRequest request, android.content.Context context) {
        bridge.reportErrorCode(80001, "banner load unavailable: " + (request != null ? request.getSlotId() : null));
    }

    /** A loaded banner. */
    public static final class BannerAdHolder {
        public UnifiedBannerView bannerView;
    }

    /** A loaded native express ad. */
    public static final class LossListener {
        public NativeExpressADView expressView;
        public LiteAbstractAD notifier;
        public LADI ladi;
    }

    /** A loaded ad that won the bidding. */
    public static final class BidHolder {
        public LiteAbstractAD ad;
        public double price;

        public double getPrice() {
            return price;
        }
    }
}
