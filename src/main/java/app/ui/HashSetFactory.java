/*
 * Constructing it creates a HashSet that is not stored.
 */
package app.ui;

import java.util.HashSet;

public final class HashSetFactory {
    public HashSetFactory() {
        new HashSet<>();
    }
}
