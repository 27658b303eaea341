/*
 * Turns a Disposable2 into a completion callback: for any Throwable passed to invoke, including
 * null, it disposes job2 and returns the shared VoidValue.
 */
package app.ui;

public final class CancellableHandler extends AbstractJobSupport {

    public CancellableHandler(Disposable2 job2) {
        this.job2 = job2;
    }

    @Override
    public final VoidValue invoke(Throwable obj) {
        onCancellation((Throwable) obj);
        return VoidValue.instance;
    }

    @Override
    public final void onCancellation(Throwable th) {
        job2.dispose();
    }

    public final Disposable2 job2;

}
