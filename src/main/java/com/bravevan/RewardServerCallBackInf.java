package com.bravevan;

/**
 * The server-side check of a reward.
 */
public class RewardServerCallBackInf {
    public boolean rewardVerify;
}
