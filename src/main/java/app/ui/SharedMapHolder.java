/*
 * Holds one static, raw-typed ConcurrentHashMap shared by any code that reaches this class.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedMapHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
