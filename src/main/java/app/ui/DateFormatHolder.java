/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, since SimpleDateFormat is not
 * thread-safe; Locale.US keeps the digits ASCII.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
