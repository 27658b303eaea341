package app.ui;

import java.io.Serializable;

/**
 * A location as the base SDK caches it under "by_location".
 */
public final class LocationRecord implements Serializable {
    public String provider = "";
    public double latitude;
    public double longitude;
}
