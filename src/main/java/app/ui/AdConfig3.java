package app.ui;

import java.util.Map;

/**
 * The Baidu ad settings that AdSdkHelper.buildAdConfig asks the mediation host for: the type code,
 * the extras copied from the host and the mode, timeout and flags (0 when the host has none).
 */
public final class AdConfig3 {
    public final int type;
    public final Map extras;
    public final int mode;
    public final int timeout;
    public final int flags;

    public AdConfig3(Builder builder) {
        this.type = builder.type;
        this.extras = builder.extras;
        this.mode = builder.mode;
        this.timeout = builder.timeout;
        this.flags = builder.flags;
    }

    public static final class Builder {
        public final int type;
        public Map extras;
        public int mode;
        public int timeout;
        public int flags;

        public Builder(int type) {
            this.type = type;
        }
    }
}
