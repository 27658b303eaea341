package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;

public final class RewardCompleteCallback implements BYBaseCallBack {
    public final BaseRewardActivity activity;

    @Override
    public void call() {
        RewardVideoADListener adListener = this.activity.礱咄頑;
        if (adListener != null && !activity.掣末騾嚺跬骧輣狾懮) {
            adListener.onVideoComplete();
        } else {
            AppUtils.logInfoTagged("[BaseRewardActivity] complete() listener = null");
        }
        activity.掣末騾嚺跬骧輣狾懮 = true;
        try {
            activity.刻槒唱镧詴();
            com.melsaro.sdk.util.AdActionUtil shakeHelper = activity.崜鲜瀐線钾;
            if (shakeHelper != null) {
                shakeHelper.祴嚚橺谋肬鬧舘();
            }
            activity.祴嚚橺谋肬鬧舘.setVisibility(0);
            activity.镐藻.setVisibility(8);
            activity.綩私.setVisibility(8);
            activity.睳堋弗粥辊惶.setVisibility(8);
            activity.酸恚辰橔纋黺.setVisibility(8);
            activity.櫓昛刓叡賜.setVisibility(8);

            if (activity.耣怳匮色紝参凵蛴纆勚躄()) {
                activity.蝸餺閃喍.辒迳圄袡皪郞箟();
                activity.蝸餺閃喍.睳堋弗粥辊惶.setVisibility(0);
            }
            activity.鑭撇糁綖浓緗轟鱼萟磿焈.setVisibility(0);

            AnimationBuilder animation = new AnimationBuilder(AnimationType.Pulse);
            animation.repeatCount = -1;
            animation.pivotX = Float.MAX_VALUE;
            animation.pivotY = Float.MAX_VALUE;
            animation.duration = 600L;

            activity.壋劘跆貭澴綄秽攝煾訲 = animation.play(activity.辒迳圄袡皪郞箟);
            return;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public RewardCompleteCallback(BaseRewardActivity activity) {
        this.activity = activity;
    }
}
