package app.ui;

/** The Tickable of a task that does not block (TimedTask's default): count 0, nothing to do on tick. */
public final class Schedulers2 implements Tickable {
    public static final Schedulers2 INSTANCE = new Schedulers2();

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void tick() {
    }
}
