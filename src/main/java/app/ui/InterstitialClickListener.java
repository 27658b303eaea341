package app.ui;

import android.view.View;

import com.melsaro.sdk.activity.BaseInterstitialActivity;

/**
 * 切换插屏视频播放器的状态并刷新界面。
 */
public final class InterstitialClickListener implements View.OnClickListener {

    public final BaseInterstitialActivity activity;

    public InterstitialClickListener(BaseInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.鑭撇糁綖浓緗轟鱼萟磿焈 = !activity.鑭撇糁綖浓緗轟鱼萟磿焈;
            activity.櫓昛刓叡賜.扛癒供鴼稠窤鋧嘆 = activity.鑭撇糁綖浓緗轟鱼萟磿焈;
            activity.櫓昛刓叡賜.癎躑選熁();
            activity.朽劔蚁灋嵿齩鶴琓麃沼瀙缹();

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
