package app.ui;

/** Log helpers for single messages, the null sentinel of state flows, and the parser of Lottie scale values. */
public final class LogUtils2 {
    /** Stands for null inside a state flow, which never holds a raw null. */
    public static final Object NULL_VALUE = new Object();

    /** Reads a scale given in percent, as [x, y] or x, y, into factors (100 is 1). */
    public static final ParseContext FACTORY = (reader, scale) -> {
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float sx = (float) reader.nextDouble();
        float sy = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScaleVector(sx / 100f * scale, sy / 100f * scale);
    };

    public static void log(String message) {
        if (LogUtils.enabled) {
            Logger3.INSTANCE.log(message);
        }
    }

    public static void print(String message) {
        if (LogUtils.enabled) {
            Logger3.INSTANCE.print(message);
        }
    }
}
