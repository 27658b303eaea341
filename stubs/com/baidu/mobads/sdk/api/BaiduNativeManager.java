// Stand-in for Baidu Mobads SDK class com.baidu.mobads.sdk.api.BaiduNativeManager (its feed-ad listener type).
package com.baidu.mobads.sdk.api;

import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
