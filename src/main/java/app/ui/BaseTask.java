/*
 * Abstract base that gives subclasses empty onInit and onRelease hooks to override.
 */
package app.ui;

public abstract class BaseTask extends BaseRequestHandler implements ConfigListener {

    @Override
    public void onInit() {}

    public void onRelease() {}
}
