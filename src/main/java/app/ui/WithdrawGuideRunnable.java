/*
 * Runs the one-time red withdraw guide in ChatActivity: plays the guide sound, sends a stats
 * report, records that the tip was shown, then builds a single guide page that highlights the red
 * cash layout in the title view. The built guide is stored in the activity's guide field.
 */
package app.ui;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WithdrawGuideRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatActivity chatActivity = this.activity;
        // A second PatchProxy check, against ChatActivity's redirect, can skip every step below
        // when a replacement supplies the activity's guide routine.
        if (PatchProxy.proxy(new Object[0], chatActivity, ChatActivity.changeQuickRedirect, false, 5220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new SoundPlayer(chatActivity).playSound(R.raw.withdraw_guid);
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
        // Setting the flag before the guide is built makes WithdrawGuideDismissListener stop
        // scheduling this runnable on later dismissals.
        PreferManager.setHasShowRedWithdrawTips(true);
        ConstraintListBinding constraintListBinding = chatActivity.binding;
        // Both binding reads throw through NullChecks if the activity's binding is null.
        if (constraintListBinding == null) {
            NullChecks.throwJavaNpe(XorCipher.xorTransform("", ""));
            throw null;
        }
        // The cash layout becomes the highlighted item; the red button is only handed to the
        // positioner.
        ConstraintLayout constraintLayout = constraintListBinding.titleView.binding.redCashLayout;
        NullChecks.checkNotNull(constraintLayout, XorCipher.xorTransform("", ""));
        ConstraintListBinding constraintListBinding2 = chatActivity.binding;
        if (constraintListBinding2 == null) {
            NullChecks.throwJavaNpe(XorCipher.xorTransform("", ""));
            throw null;
        }
        ImageView imageView = constraintListBinding2.titleView.binding.redButton;
        NullChecks.checkNotNull(imageView, XorCipher.xorTransform("", ""));
        GuideBuilder guideBuilder = new GuideBuilder(chatActivity);
        guideBuilder.label = XorCipher.xorTransform("", "");
        guideBuilder.alwaysShow = true;
        AnimationSet guidePage = new AnimationSet();
        // The dp_8 and dp_m_2 dimensions are passed to addItem together with the highlighted
        // layout and its click options.
        int dp8 = ResUtils.getDimen(R.dimen.dp_8);
        int dpMinus2 = ResUtils.getDimen(R.dimen.dp_m_2);
        GuideItemOptions itemOptions = new GuideItemOptions();
        // Clicks on the highlighted item go to a ChatClickListener bound to the same activity.
        itemOptions.onClickListener = new ChatClickListener(chatActivity);
        guidePage.addItem(constraintLayout, dp8, dpMinus2, itemOptions);
        guidePage.enabled = true;
        guidePage.enterAnimation = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.fade_in);
        guidePage.exitAnimation = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.fade_out);
        // An empty array registers no view ids in the guide layout for click-to-dismiss.
        int[] ids = new int[0];
        guidePage.layoutResId = R.layout.red_withdraw_guide;
        guidePage.clickToDismissIds = ids;
        // GuideLayoutPositioner receives both the cash layout and the red button.
        guidePage.listener = new GuideLayoutPositioner(constraintLayout, imageView);
        guideBuilder.guidePages.add(guidePage);
        guideBuilder.options = new GuideStepHandler();
        // Only this one page is added to guidePages before build is called.
        chatActivity.guide = guideBuilder.build();
    }

    public WithdrawGuideRunnable(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
