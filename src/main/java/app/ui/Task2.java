/*
 * A task contract with argument-less run and cancel methods.
 */
package app.ui;

public interface Task2 {
    void run();

    void cancel();
}
