package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A fixed set of parameters, taken from a builder's values. */
public final class Params implements ParamsSource {
    public final Map<String, String> values;

    public Params(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public Map<String, String> getParams() {
        return values;
    }

    /** Collects the values a Params is made from. */
    public static final class Builder {
        public final Map<String, String> values = new HashMap<>();
    }
}
