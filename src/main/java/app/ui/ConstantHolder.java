/*
 * Holds one shared default Marker, an empty anonymous implementation, as an implicit static
 * constant.
 */
package app.ui;

public interface ConstantHolder {
    Marker DEFAULT = new Marker() {

    };
}
