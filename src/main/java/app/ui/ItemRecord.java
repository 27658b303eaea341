/*
 * Serializable pair of a name and a count.
 */
package app.ui;

import java.io.Serializable;

public final class ItemRecord implements Serializable {
    /**
     * Defaults of -1 and "" are overwritten by the only constructor.
     */
    public int count = -1;

    public String name = "";

    public ItemRecord(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
