/*
 * A RecyclerView holder for a RightChatItemBinding. It uses the binding's rootLayout as the item
 * view and prepares one ShapeAppearanceModel with every corner sized at 0.5 relative to the view's
 * bounds, so the corners scale with the item's size.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.meituan.robust.ChangeQuickRedirect;

public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RightChatItemBinding binding;
    public final ShapeAppearanceModel shapeAppearanceModel;

    public ShapeViewHolder(RightChatItemBinding binding) {
        super(binding.rootLayout);
        StringDecoder.xorTransform("", "");
        this.binding = binding;
        ShapeAppearanceModel build = ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5f)).build();
        Assertions.checkNotNullExpressionValue(build, StringDecoder.xorTransform("", ""));
        this.shapeAppearanceModel = build;
    }
}
