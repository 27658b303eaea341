package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.melsaro.sdk.core.letter.OooO00o;

public final class ClearViewsClickListener implements View.OnClickListener {

    public ClearViewsClickListener(OooO00o holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = holder.扛癒供鴼稠窤鋧嘆;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    public final OooO00o holder;

}
