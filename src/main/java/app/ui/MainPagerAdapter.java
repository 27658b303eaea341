/*
 * Feeds FragmentStateAdapter, which calls createFragment only for positions below getItemCount.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The two tabs of MainActivity's ViewPager2, made by its PageHolder. */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public final PageHolder pageHolder;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, PageHolder pageHolder) {
        super(fragmentManager, lifecycle);
        this.pageHolder = pageHolder;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each position is passed on unchanged.
        return pageHolder.createPage(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 2, so createPage only ever sees positions 0 and 1; adding a page means raising
        // this count as well.
        return 2;
    }
}
