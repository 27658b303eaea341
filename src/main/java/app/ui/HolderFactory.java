/*
 * Callback given an adapter, parent and view type; returns nothing.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderFactory {
    void createHolder(RecyclerView.Adapter adapter, ViewGroup parent, int viewType);
}
