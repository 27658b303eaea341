package com.bravevan;

import androidx.annotation.Nullable;

import com.bravevan.model.AdvanceError;

/**
 *
 * 激励视频事件回调接口
 */
public interface AdvanceRewardVideoListener extends AdvanceBaseListener {

    /**
     * 视频页面打开时调用：主要参数获取，统计调用
     */
    void onRewardServerInf(RewardServerCallBackInf params);


    /**
     * 广告渲染失败
     */
    void renderFailed(AdvanceError msg);

    /**
     * 广告成功加载
     *
     */
    void onAdLoaded(@Nullable AdvanceRewardVideoItem item);

    /**
     * 广告被缓存到本地
     */
    void onVideoCached();

    /**
     * 视频跳过时调用
     */
    void onVideoSkip();

    /**
     * 视频播放完成时调用
     */
    void onVideoComplete();

    /**
     * 视频激励时调用
     */
    void onAdReward();

    /**
     * 视频页面关闭时调用
     */
    void onAdClose();

}
