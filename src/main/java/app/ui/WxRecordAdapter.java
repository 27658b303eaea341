/*
 * Adapter that builds its rows in code. onCreateViewHolder makes a RadiusRelativeLayout holding
 * three TextViews pinned to the start, center and end, and wraps them in a RewardItemBinding.
 * onBindViewHolder fills those three views from one WxRecordBean. setRecords replaces the whole
 * list and redraws every row.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;

import java.util.ArrayList;
import java.util.List;

import cn.lorrerel.mwxg.R;

/** One page of WeChat withdrawal records in WxWithdrawDialogFragment: per record its title, amount and date (RewardItemBinding). */
public final class WxRecordAdapter extends RecyclerView.Adapter<WxRecordAdapter.RecordHolder> {

    private final List<WxRecordBean> records = new ArrayList<>();

    /**
     * Clears and refills the adapter's own list, so passing an empty list leaves an empty page.
     */
    public final void setRecords(List<WxRecordBean> list) {
        records.clear();
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadiusRelativeLayout row = new RadiusRelativeLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecordHolder(new RewardItemBinding(row, addText(row, RelativeLayout.ALIGN_PARENT_START),
                addText(row, RelativeLayout.CENTER_HORIZONTAL), addText(row, RelativeLayout.ALIGN_PARENT_END)));
    }

    /**
     * Each call adds one wrap-content TextView to the row with a single RelativeLayout rule; the
     * three calls give the start, center and end positions in the order RewardItemBinding takes
     * them.
     */
    private static TextView addText(RelativeLayout row, int rule) {
        TextView text = new TextView(row.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        row.addView(text, params);
        return text;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        WxRecordBean record = records.get(position);
        holder.binding.textOne.setText(record.getTitle());
        // The stored amount is divided by 100.0 before formatting, so a value of 1250 is formatted
        // from 12.5, and the money unit string is appended.
        holder.binding.textTwo.setText(NumberFormatter.formatDecimal(record.getAmountValue() / 100.0) + ResUtils.getString(R.string.txt_money_unit));
        holder.binding.textThree.setText(DateUtils.format(record.getCreateTime(), XorCipher.xorTransform("", "")));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final RewardItemBinding binding;

        public RecordHolder(RewardItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
