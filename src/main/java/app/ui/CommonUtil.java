package app.ui;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CommonUtil {

    /**
     * The throwable's stack trace as text.
     */
    public static String getThrowableText(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * The dimension resource in pixels, or the fallback when it cannot be read.
     */
    public static int getDimensionPixel(Context context, int resId, int fallback) {
        try {
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Throwable e) {
            e.printStackTrace();
            return fallback;
        }
    }
}
