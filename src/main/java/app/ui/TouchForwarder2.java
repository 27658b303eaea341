package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melsaro.sdk.core.letter.OooO00o;

public final class TouchForwarder2 implements View.OnTouchListener {
    public final OooO00o adView;

    public TouchForwarder2(OooO00o adView) {
        this.adView = adView;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            OooO00o adView = this.adView;
            AdController2 adController = adView.睳堋弗粥辊惶;
            if (adController != null) {
                adController.handleTouch(
                        adView.耣怳匮色紝参凵蛴纆勚躄, event, adView.垡玖, v, adView.桿婤鷋鷯餒勡鈙洷薃蚺麮);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
