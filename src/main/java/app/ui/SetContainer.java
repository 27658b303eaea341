/*
 * Holds one insertion-ordered, raw-typed LinkedHashSet of items.
 */
package app.ui;

import java.util.LinkedHashSet;

public final class SetContainer {
    public final LinkedHashSet items = new LinkedHashSet();
}
