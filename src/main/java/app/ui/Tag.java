/*
 * Contract with one method that creates a component and returns it as Object.
 */
package app.ui;

public interface Tag {
    Object createComponent();
}
