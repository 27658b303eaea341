/*
 * Reports a render failure to the owner's ad listener. It does so only while the ad info exists
 * and is not destroyed, the root layout is present and the owner is not destroyed. Any exception
 * is printed and not rethrown.
 */
package app.ui;

public final class RenderFailRunnable implements Runnable {

    public final PrerollAdView owner;

    public RenderFailRunnable(PrerollAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (owner.adListener != null) {
                boolean isValid = false;
                try {
                    isValid = owner.adInfo != null && !owner.adInfo.isDestroyed && owner.rootLayout != null && !owner.destroyed;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                if (isValid) {
                    owner.adListener.onRenderFail(owner.adView);
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }
}
