/*
 * One shared marker whose string form is "Active"; use INSTANCE.
 */
package app.ui;

public final class ActiveState implements Marker {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override

    public final String toString() {
        return "Active";
    }

}
