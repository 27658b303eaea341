/*
 * Callback whose invoke ignores its Integer argument and only writes a development log line.
 */
package app.ui;

import com.bravevan.itf.BYAbsCallBack;

public final class DownloadClickCallback implements BYAbsCallBack<Integer> {
    @Override
    public void invoke(Integer p) {
        AppUtils.logDev("[bindDownloadElements]  点击了下载六要素");
    }
}
