package app.ui;

public interface Disposable3<R> {
}
