/*
 * Holds a native video's playback settings, fixed at build time: the Builder collects an autoplay
 * policy and a muted flag, and build() copies them into an immutable VideoOption, so later Builder
 * changes do not reach options already built.
 */
package com.melsaro.sdk.core.config;

import androidx.annotation.Keep;

/**
 * How a native video plays: the autoplay policy and whether autoplay starts muted.
 */
@Keep
public class VideoOption {
    private final int policy;
    private final boolean autoPlayMuted;

    private VideoOption(Builder builder) {
        this.policy = builder.policy;
        this.autoPlayMuted = builder.autoPlayMuted;
    }

    public int getPolicy() {
        return policy;
    }

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    @Keep
    public static class Builder {
        /**
         * Unless set, the policy is 0 and autoplay starts muted.
         */
        private int policy = 0;
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
