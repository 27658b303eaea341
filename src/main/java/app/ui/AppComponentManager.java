package app.ui;

/**
 * Creates the application component once, through the given supplier, and hands out that one copy.
 */
public final class AppComponentManager {
    private final Tag componentCreator;
    private volatile Object component;
    private final Object componentLock = new Object();

    public AppComponentManager(Tag componentCreator) {
        this.componentCreator = componentCreator;
    }

    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.createComponent();
                }
            }
        }
        return component;
    }
}
