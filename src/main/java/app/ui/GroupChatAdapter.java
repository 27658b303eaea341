/*
 * Builds each group row in code as a horizontal line: the avatar, a column holding the name and
 * the latest message, and the unread count. Binding fills a row from its CountEntry. A tap reports
 * the row's current position to holderFactory, and nothing happens while holderFactory is null.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.page.group.dataclass.Message;

import java.util.List;

/**
 * The red-packet groups of GroupChatFragment: per group its head image, its name, its latest message
 * and its count of unread messages. A click goes to holderFactory with the row and its position.
 */
public final class GroupChatAdapter extends RecyclerView.Adapter<GroupChatAdapter.GroupHolder> {

    public final List<CountEntry> items;
    /**
     * Set after construction. It is read only when a click happens, so it can be set or replaced
     * after rows are bound.
     */
    public HolderFactory holderFactory;

    public GroupChatAdapter(List<CountEntry> items) {
        this.items = items;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Eight density-independent pixels turned into pixels; at a density of 3 that is 24 px on
        // every side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        ImageView avatar = new ImageView(parent.getContext());
        row.addView(avatar);
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        TextView name = new TextView(parent.getContext());
        TextView lastMessage = new TextView(parent.getContext());
        lastMessage.setSingleLine(true);
        texts.addView(name);
        texts.addView(lastMessage);
        // A width of 0 with weight 1 makes the text column take whatever space the avatar and the
        // unread count leave.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView unread = new TextView(parent.getContext());
        row.addView(unread);
        return new GroupHolder(row, avatar, name, lastMessage, unread);
    }

    @Override
    public void onBindViewHolder(final GroupHolder holder, int position) {
        CountEntry entry = items.get(position);
        // The image is set only when the entry has an avatar resource.
        if (entry.avatar != null) {
            holder.avatar.setImageResource(entry.avatar);
        }
        holder.name.setText(entry.name);
        // The newest message is the last one in the list; a null or empty list gives an empty
        // text.
        Message last = entry.messages == null || entry.messages.isEmpty() ? null : entry.messages.getLast();
        holder.lastMessage.setText(last == null ? "" : last.content);
        // A null count counts as 0, and a count of 0 or less shows no number at all.
        int unread = entry.count == null ? 0 : entry.count;
        holder.unread.setText(unread > 0 ? String.valueOf(unread) : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holderFactory != null) {
                    // The position is read at tap time, not bind time, so a moved row reports
                    // where it is now. A removed row can report -1. The cast holds because every
                    // row is the LinearLayout built in onCreateViewHolder.
                    holderFactory.createHolder(GroupChatAdapter.this, (ViewGroup) v, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps direct references to the row's child views, so binding needs no view lookups.
     */
    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView lastMessage;
        public final TextView unread;

        public GroupHolder(View itemView, ImageView avatar, TextView name, TextView lastMessage, TextView unread) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
            this.lastMessage = lastMessage;
            this.unread = unread;
        }
    }
}
