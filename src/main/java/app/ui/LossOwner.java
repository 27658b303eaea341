package app.ui;

import com.qq.e.ads.LiteAbstractAD;

/**
 * A GDT adapter of the mediation, whose code is not in the first commit; LossNotifier sends the
 * bidding loss through its loaded ad.
 */
public final class LossOwner {
    public LiteAbstractAD lossNotifier;
}
