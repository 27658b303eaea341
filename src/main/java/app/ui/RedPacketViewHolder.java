/*
 * Holds the views of one message row and a shape model, built once per holder, whose every corner
 * is half the shape's size. That setting turns a square image into a circle.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.meituan.robust.ChangeQuickRedirect;

/** A red-packet message row of MessageAdapter, with the sender's round head image (as RoundedViewHolder). */
public final class RedPacketViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ItemServiceBinding binding;
    public final ShapeAppearanceModel shapeModel;

    public RedPacketViewHolder(ItemServiceBinding binding) {
        // The row's root layout becomes the holder's itemView.
        super(binding.rootLayout);
        this.binding = binding;
        this.shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5f)).build();
    }
}
