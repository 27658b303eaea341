package app.ui;

import com.qq.e.comm.pi.LADI;

/**
 * A GDT adapter of the mediation, whose code is not in the first commit; RequestIdCallable6 reads
 * the request id of its loaded ad.
 */
public final class AdRequestHolder {
    public LADI ladi;
}
