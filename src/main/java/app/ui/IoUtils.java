package app.ui;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers of the HTTP client: closing, error wrapping, formatting and address checks.
 */
public final class IoUtils {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    /**
     * Matches a host that is an IPv4 or IPv6 address rather than a name.
     */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private IoUtils() {
    }

    /**
     * Closes it, ignoring any checked exception; a null argument does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static AssertionError wrapError(String message, Exception e) {
        AssertionError error = new AssertionError(message);
        error.initCause(e);
        return error;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
