/*
 * View binding of the group list screen. It holds the root layout and the RecyclerView that shows
 * the groups.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/** Binding of fragment_group (GroupChatFragment): the list of groups (rlv_chat). */
public final class GroupFragmentBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public GroupFragmentBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the ConstraintLayout that the fragment uses as its view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
