/*
 * Cancellation handler that disposes the held handle when invoked. invoke casts its argument to
 * Throwable and forwards it to onCancel, which ignores it and calls dispose.
 */
package app.ui;

public final class DisposeOnCancel extends BaseAdapter {
    public final Disposable2 handle;

    public DisposeOnCancel(Disposable2 disposable2) {
        this.handle = disposable2;
    }

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return VoidValue.instance;
    }

    @Override
    public void onCancel(Throwable th) {
        this.handle.dispose();
    }

    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
