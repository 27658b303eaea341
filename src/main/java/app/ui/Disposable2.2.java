package app.ui;

public interface Disposable2<R> {
}
