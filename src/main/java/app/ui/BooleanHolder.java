/*
 * A mutable boolean box, false until set, for sharing a flag by reference.
 */
package app.ui;

public final class BooleanHolder {

    public boolean flag;

    public BooleanHolder() {
        this.flag = false;
    }
}
