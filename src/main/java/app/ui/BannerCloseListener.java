package app.ui;

import android.view.View;

import com.melsaro.sdk.core.banner.BannerADListener;

public final class BannerCloseListener implements View.OnClickListener {
    public final com.melsaro.sdk.core.banner.OooO00o ad;

    public BannerCloseListener(com.melsaro.sdk.core.banner.OooO00o ad2) {
        this.ad = ad2;
    }

    @Override
    public final void onClick(View v) {
        com.melsaro.sdk.core.banner.OooO00o banner = this.ad;
        BannerADListener tmpADListener = banner.桿婤鷋鷯餒勡鈙洷薃蚺麮;
        if (tmpADListener != null) {
            tmpADListener.onADClosed();
        }
        banner.destroy();
    }
}
