package app.ui;

import android.view.View;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

/** The notice link of RedWithdrawDialog: opens the withdraw instructions in WebDialogFragment, as WithdrawClickListener does for the WeChat withdrawal. */
public final class NoticeClickListener implements View.OnClickListener {
    public final TextView view;
    public final RedWithdrawDialog dialog;

    public NoticeClickListener(TextView view, RedWithdrawDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.withdraw_ins))
                .show(dialog.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }
}
