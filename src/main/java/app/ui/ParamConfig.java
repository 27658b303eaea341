/*
 * Config snapshot taken once from a Builder.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds two sizes and a name-to-index map taken from a {@link Builder}.
 */
public final class ParamConfig {
    public final Map<String, Integer> nameToIndex;
    public final int minSize;
    public final int maxSize;

    public ParamConfig(ParamConfig.Builder builder) {
        maxSize = builder.maxSize;
        // The map is shared with the builder, not copied.
        nameToIndex = builder.nameToIndex;
        minSize = builder.minSize;
    }

    public static final class Builder {
        public int maxSize;
        public int minSize;
        public Map<String, Integer> nameToIndex;

        public Builder(int config) {
            this.nameToIndex = Collections.emptyMap();
            // Ends with a mutable empty HashMap in place of the immutable empty map; both sizes
            // start at 0.
            this.nameToIndex = new HashMap<>();
        }
    }
}
