/*
 * Task handle that also receives event data via dispatchEvent.
 */
package app.ui;

public interface ResultCallback extends TaskHandle {
    void dispatchEvent(final EventData eventData);
}
