package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Click on an item root of a BaseBindingAdapter. The adapter declares no item-click callback, so
 * the click has nothing to hand on to; items that react set their own listeners on their views.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BaseBindingAdapter<ViewBinding, Object> adapter;
    public final int position;

    public ItemClickListener(BaseBindingAdapter<ViewBinding, Object> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    }
}
