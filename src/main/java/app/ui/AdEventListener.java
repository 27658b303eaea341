/*
 * Callback set for ad playback events; every method is a default no-op, so an implementer
 * overrides only the events it needs and ignores the rest.
 */
package app.ui;

public interface AdEventListener {
    // 激励点击
    default void onAdClick() { }

    /**
     * 广告关闭
     */
    default void onAdClose() {}

    // 广告结果
    default void onResult(AdResult adResult) { }

    // 视频完整播放
    default void onVideoComplete() { }
    // 视频跳过
    default void onVideoSkip() { }

    default void onRewardGranted(ApiResponse response) { }
    // 失败
    default void onError(int code, String msg) { }

    default void onProgress(long percent) { }

    default void onMuteChanged(boolean muted) { }
}
