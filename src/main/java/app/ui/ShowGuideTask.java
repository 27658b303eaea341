package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.mwxg.R;

/**
 * Posted on RedWithdrawDialog's withdraw list once it has its items: shows the withdraw guide
 * over the list's first item and keeps the guide's controller in the dialog's guideHelper.
 */
public final class ShowGuideTask implements Runnable {
    public final RedWithdrawDialog dialog;

    public ShowGuideTask(RedWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        RecyclerView list = dialog.getBinding().recyclerView;
        View target = list.getChildCount() > 0 ? list.getChildAt(0) : list;
        GuideBuilder builder = new GuideBuilder(dialog);
        builder.label = XorCipher.xorTransform("", "");
        AnimationSet page = new AnimationSet();
        page.addItem(target, 0, 0, null);
        page.layoutResId = R.layout.guide_withdraw;
        page.clickToDismissIds = new int[0];
        builder.guidePages.add(page);
        dialog.guideHelper = builder.build();
    }
}
