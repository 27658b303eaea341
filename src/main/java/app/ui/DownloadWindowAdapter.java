/*
 * Listens to a native ad's download-window events. It pauses the host's playback controller while
 * the download window is shown and resumes it when the window closes. The function-click,
 * permission and privacy events are ignored.
 */
package app.ui;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class DownloadWindowAdapter implements NativeResponse.AdDownloadWindowListener {

  // 持有播放控制器的宿主对象
  public final FeedPortraitCallback host;

  // 广告功能点击（空实现）
  @Override
  public void onADFunctionClick() {
  }

  // 权限展示事件（空实现）
  @Override
  public void onADPermissionShow() {
  }

  // 隐私详情点击（空实现）
  @Override
  public void onADPrivacyClick() {
  }

  // 下载窗口展示时暂停
  @Override
  public void adDownloadWindowShow() {
    host.controller.pause();
  }

  // 下载窗口关闭时恢复
  @Override
  public void adDownloadWindowClose() {
    host.controller.resume();
  }

  // 权限窗口关闭（空实现）
  @Override
  public void onADPermissionClose() {
  }

  // 构造器注入
  public DownloadWindowAdapter(FeedPortraitCallback VIDEO) {
    this.host = VIDEO;
  }
}
