/*
 * A Runnable that forwards the stored price to the host's interstitial ad as a loss notification.
 * It passes 0 as the first argument and null as the last.
 */
package app.ui;

public final class LossNotifyTask implements Runnable {

    // 核心通知组件
    public final WinNotifyHost adapter;

    // 竞价失败通知参数
    public final int lossPrice;

    public LossNotifyTask(WinNotifyHost adapter, int lossPrice) {
        this.adapter = adapter;
        this.lossPrice = lossPrice;
    }

    @Override
    public void run() {
        // 发送竞价失败通知
        adapter.interstitialAd.sendLossNotification(0, lossPrice, null);
    }
}
