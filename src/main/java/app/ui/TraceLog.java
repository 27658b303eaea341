package app.ui;

/** Trace sections of the animation drawing. Tracing is off, as in Lottie by default: nothing is recorded. */
public final class TraceLog {
    public static void beginTrace() {
    }

    public static void endSection() {
    }
}
