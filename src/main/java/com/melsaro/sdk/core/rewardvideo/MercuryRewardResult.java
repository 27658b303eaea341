/*
 * Plain result model for a rewarded-video reward: whether the reward is valid, an error code and
 * message, the user, the reward name and amount, custom extra text, and whether the SDK or a
 * server verifies it. Fields are public and set directly, and verification defaults to the SDK
 * constant.
 */
package com.melsaro.sdk.core.rewardvideo;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.model.BYBaseModel;

/**
 * 激励视频奖励结果
 */
@Keep
public class MercuryRewardResult extends BYBaseModel {

    /**
     * 由SDK验证奖励
     */
    public static final int REWARD_VERIFY_TYPE_SDK = 1;
    /**
     * 由服务端验证奖励
     */
    public static final int REWARD_VERIFY_TYPE_SERVER = 2;

    /**
     * 当前奖励是否有效
     */
    public boolean isRewardValid = false;
    /**
     * 错误码
     */
    public int errCode;
    /**
     * 错误信息描述
     */
    public String errMsg;
    /**
     * 用户ID
     */
    public String userID;
    /**
     * 奖励名
     */
    public String rewardName;
    /**
     * 奖励数量
     */
    public int rewardAmount;
    /**
     * 用户自定义信息
     */
    public String extCustomInf;
    /**
     * default = MercuryRewardResult.REWARD_VERIFY_TYPE_SDK
     */
    public int rewardVerifyType = REWARD_VERIFY_TYPE_SDK;

    @Override
    public String toString() {
        // Builds a one-line dump in which string fields are wrapped in single quotes, so a null
        // string shows as 'null'.
        return "MercuryRewardResult{" +
                "isRewardValid=" + isRewardValid +
                ", errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                ", userID='" + userID + '\'' +
                ", rewardName='" + rewardName + '\'' +
                ", rewardAmount=" + rewardAmount +
                ", extCustomInf='" + extCustomInf + '\'' +
                '}';
    }
}
