/*
 * Forwards ViewPager2 page selection to MainActivity, which stores the index as its barrage state
 * and refreshes the barrage. When the PatchProxy check reports support, the whole body is skipped,
 * including the super call.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * ViewPager2 页面变化监听类
 */
public final class MainPageListener extends ViewPager2.OnPageChangeCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 主界面Activity */
    public final MainActivity activity;

    public MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5367,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        super.onPageSelected(position);
        // 记录当前选中页并刷新界面
        activity.barrageState = position;
        // Runs after barrageState is written, so the refresh sees the newly selected position.
        activity.refreshBarrage();
    }
}
