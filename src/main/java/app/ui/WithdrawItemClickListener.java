package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;

/** A withdraw option of RedWithdrawDialog's list, its button or the whole row: asks to withdraw it (WithdrawItemAdapter.handleWithdrawClick). */
public final class WithdrawItemClickListener implements View.OnClickListener {
    public final View view;
    public final WithdrawItemAdapter adapter;
    public final WithdrawInfoBean item;

    public WithdrawItemClickListener(View view, WithdrawItemAdapter adapter, WithdrawInfoBean item) {
        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        WithdrawItemAdapter.handleWithdrawClick(adapter, item, false);
    }
}
