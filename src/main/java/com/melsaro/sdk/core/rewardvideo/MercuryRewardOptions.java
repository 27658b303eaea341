/*
 * Holds the reward settings a host passes for a rewarded video; the fields are public and can be
 * set directly or through the Builder.
 */
package com.melsaro.sdk.core.rewardvideo;

import androidx.annotation.Keep;

/**
 * The host's reward settings for a rewarded video: who is rewarded, with what, and any custom
 * data for server-side verification.
 */
@Keep
public class MercuryRewardOptions {
    public String userID;
    public String rewardName;
    /**
     * 0 unless set.
     */
    public int rewardAmount;
    public String extCustomInf;

    @Keep
    public static class Builder {
        /**
         * build() returns this one instance every time, so setters called after build change
         * options already handed out.
         */
        private final MercuryRewardOptions options = new MercuryRewardOptions();

        public Builder setUserID(String userID) {
            options.userID = userID;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            options.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            options.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setExtCustomInf(String extCustomInf) {
            options.extCustomInf = extCustomInf;
            return this;
        }

        public MercuryRewardOptions build() {
            return options;
        }
    }
}
