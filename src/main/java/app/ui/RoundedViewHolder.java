/*
 * RecyclerView holder that keeps an item binding and a shape model. The shape's corner sizes are
 * half of its bounds, which gives a fully rounded outline.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.meituan.robust.ChangeQuickRedirect;

public final class RoundedViewHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ItemViewBinding2 binding;
    public final ShapeAppearanceModel shapeModel;

    public RoundedViewHolder(ItemViewBinding2 itemViewBinding2) {
        super(itemViewBinding2.rootLayout);
        XorCipher.xorTransform("", "");
        this.binding = itemViewBinding2;
        // RelativeCornerSize(0.5f) makes each corner radius a fraction of the bounds rather than a
        // fixed size, so the rounding scales with the view.
        ShapeAppearanceModel build = ShapeAppearanceModel.builder().setAllCornerSizes(new RelativeCornerSize(0.5f)).build();
        NullChecks.checkValue(build, XorCipher.xorTransform("", ""));
        this.shapeModel = build;
    }
}
