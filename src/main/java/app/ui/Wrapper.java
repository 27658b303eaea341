package app.ui;

/**
 * Boxes a job state so it can be stored as the value of another; AppUtils.unwrapSelected opens it.
 */
public final class Wrapper {
    public Object value;
}
