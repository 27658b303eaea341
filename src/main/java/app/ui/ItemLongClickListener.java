package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Long click on an item root of a BaseBindingAdapter. The adapter declares no long-click callback,
 * so the press is not consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseBindingAdapter<ViewBinding, Object> adapter;
    public final int position;

    public ItemLongClickListener(BaseBindingAdapter<ViewBinding, Object> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
