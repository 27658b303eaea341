/*
 * Callable that checks the request's LADI object and yields 2 when it exists and reports isValid,
 * otherwise 4.
 */
package app.ui;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdValidityChecker3 implements Callable {
    public final GdtAdLoader.AdRequest adRequest;

    @Override
    public Object call() {
        LADI ladi = this.adRequest.ladi;
        return (ladi == null || !ladi.isValid()) ? Integer.valueOf(4) : Integer.valueOf(2);
    }

    public AdValidityChecker3(GdtAdLoader.AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
