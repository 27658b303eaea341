/*
 * Builds IllegalArgumentException errors that name a service method's declaring class and method,
 * and tells type variables and wildcards apart from concrete types.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Errors and type checks for reading a service method's declaration.
 */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    /**
     * The formatted message gets a new line and the method name, e.g. "Bad type" becomes "Bad
     * type\n    for method Api.getUser"; cause may be null.
     */
    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    /**
     * position is zero-based but shown one-based, so 0 reads as "(parameter #1)"; the suffix is
     * added before formatting with args.
     */
    public static RuntimeException parameterError(Method method, int position, String message, Object... args) {
        return methodError(method, null, message + " (parameter #" + (position + 1) + ")", args);
    }

    public static boolean isTypeVariableOrWildcard(Type type) {
        return type instanceof TypeVariable || type instanceof WildcardType;
    }
}
