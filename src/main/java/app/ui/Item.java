/*
 * Holds one parsed shape group: its name, the shape content factories it contains, and whether it
 * is hidden.
 */
package app.ui;

import java.util.List;

/** A parsed group of shape items. */
public final class Item {
    public final String name;
    public final List<ShapeContentFactory> items;
    public final boolean hidden;

    public Item(String name, List<ShapeContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
