package app.ui;

import com.qq.e.comm.pi.LADI;

/**
 * A GDT adapter of the mediation. Its code is not in the first commit; only AdValidityChecker3,
 * made from its ready-check lambda, is, with the member it uses.
 */
public final class GdtAdLoader {

    /** The loaded ad. */
    public static final class AdRequest {
        public LADI ladi;
    }
}
