/*
 * Runnable that logs, then clears AdCacheManager's hasShakingResult flag, printing any exception
 * instead of throwing.
 */
package app.ui;

public final class ShakeResetTask implements Runnable {
    @Override
    public final void run() {
        try {
            AppUtils.logDev("[ADShakeUtil]  reset hasShakingResult ");
            AdCacheManager.getInstance().hasShakingResult = false;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
