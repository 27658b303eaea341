/*
 * Unchecked exception that carries only a message, which may be null.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class AdRuntimeException extends RuntimeException {
    public AdRuntimeException(@Nullable String msg) {
        super(msg);
    }
}
