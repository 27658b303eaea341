package app.ui;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.LADI;

/**
 * A GDT adapter of the mediation, whose code is not in the first commit; RequestIdCallable and
 * RequestIdCallable3 read the request id of its loaded ad.
 */
public final class GdtAdHolder {
    public LADI adData;
    public LiteAbstractAD ad;
}
