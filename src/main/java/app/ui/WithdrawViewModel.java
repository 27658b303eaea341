/*
 * Shows withdrawal records as a plain list. setRecords replaces the whole backing list and
 * redraws, and each row is a bare full-width TextView filled with the record's string form.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.ArrayList;
import java.util.List;

/** The list of WithdrawRecordDialog: one line per red-packet withdrawal record. */
public final class WithdrawViewModel extends RecyclerView.Adapter<WithdrawViewModel.RecordHolder> {

    private final List<WithdrawalRecord> records = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen until setRecords runs again; an empty list clears the screen.
     */
    public final void setRecords(List<? extends WithdrawalRecord> list) {
        records.clear();
        records.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView line = new TextView(parent.getContext());
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecordHolder(line);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // String.valueOf gives the record's toString, or "null" for a null entry, so nothing is
        // formatted field by field here.
        holder.line.setText(String.valueOf(records.get(position)));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView line;

        public RecordHolder(TextView line) {
            super(line);
            this.line = line;
        }
    }
}
