package app.ui;

public final class DisposeOnCancel extends CancelHandlerBase {
    public final Disposable2 handle;

    public DisposeOnCancel(Disposable2 disposable2) {
        this.handle = disposable2;
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return VoidValue.instance;
    }

    @Override
    public void onCancelled(Throwable th) {
        this.handle.dispose();
    }

    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
