/*
 * Serializable mutable int box whose toString gives the decimal value, so 42 prints "42".
 */
package app.ui;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return Integer.valueOf(this.value).toString();
    }
}
