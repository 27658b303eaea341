package app.ui;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    Object getSource();
}
