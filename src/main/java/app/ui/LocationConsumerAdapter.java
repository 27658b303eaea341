/*
 * Bridges a java.util.function.Consumer to an androidx Consumer. Each accepted object is cast to
 * Location, so any other type throws ClassCastException.
 */
package app.ui;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer consumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object object) {
        consumer.accept((Location) object);
    }
}
