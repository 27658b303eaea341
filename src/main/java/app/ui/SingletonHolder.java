package app.ui;

/**
 * INSTANCE is one shared Instance, which adds nothing beyond Result2.
 */
public final class SingletonHolder<R> {
    public static final Instance INSTANCE = new Instance<>();

    public static final class Instance<R> implements Result2<R> {

    }

}
