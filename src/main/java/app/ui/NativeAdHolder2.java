package app.ui;

import java.util.function.Function;

/**
 * A loaded GDT native ad of the mediation, whose own code is not in the first commit;
 * NativeAdEventForwarder hands it the ad's exposure (through dispatcher, the host's callback for
 * this ad) and its click.
 */
public abstract class NativeAdHolder2 {
    public Function dispatcher;

    public abstract void handleClick();
}
