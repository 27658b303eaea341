package app.ui;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * The mediation's GDT reward video adapter. Its load code is not in the first commit; only the tasks
 * made from its lambdas are (AdShowTask2, AdValidityChecker, WinNotifyTask), with the members they
 * use.
 */
public final class AdHolder2 {
    public RewardVideoAD ad;
    public final BidConfig bidConfig = new BidConfig();
    public double bidPrice;

    public double getBidPrice() {
        return bidPrice;
    }

    /** Whether the ad's own ecpm is set as its bid price before it shows. */
    public static final class BidConfig {
        public boolean bidEcpm;

        public boolean shouldBidEcpm() {
            return bidEcpm;
        }
    }
}
