/*
 * Listener for one reward ad request that settles the reward only once both the close event and
 * the progress amount have arrived, in either order. onAdClose sets closed, and onProgress sets
 * rewarded and reward; whichever runs second calls settleReward. On close, the placement string
 * also picks a delayed follow-up task on the fragment handler and one of three report calls
 * through SharedHolder. For every placement but the first one it checks, settleReward saves a
 * WithdrawRecorder entry, and each placement posts its own task 500 ms later that reads reward
 * back from this object.
 */
package app.ui;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.PatchProxy;

public final class RewardAdCallback implements AdEventListener {
   /**
    * Set by onAdClose; lets onProgress and onRewardGranted know the ad is already gone.
    */
   public boolean closed;
   public final String placement;
   public final double rate;
   public final long requestId;
   /**
    * Set by onProgress or onRewardGranted, and checked at close to decide whether to settle then.
    */
   public boolean rewarded;
   /**
    * Amount from onProgress; it stays 0 if only onRewardGranted fires, which the first check in
    * settleReward treats as a failure for one placement.
    */
   public long reward;
   public final AnswerFragment presenter;

   public RewardAdCallback(final AnswerFragment presenter, final String placement, final long requestId, final double rate) {
      this.presenter = presenter;
      this.placement = placement;
      this.requestId = requestId;
      this.rate = rate;
      this.reward = 0L;
      this.closed = false;
      this.rewarded = false;
   }

   @Override
   public final void onAdClose() {
      this.closed = true;
      final String placement = this.placement;
      // The first placement re-enables the answer layouts that RewardClickListener2 disabled,
      // hides both images (8 is View.GONE) and shows the current question again.
      if (StringCodec.xorTransform("", "").equals(placement)) {
         this.presenter.binding.contentLayout.setEnabled(true);
         this.presenter.binding.bottomLayout.setEnabled(true);
         this.presenter.binding.rightImage.setVisibility(8);
         this.presenter.binding.topImage.setVisibility(8);
         this.presenter.showQuestion(AnswerFragment.currentQuestion);
      }
      else if (StringCodec.xorTransform("", "").equals(placement)) {
         // The other placements schedule their follow-up 1.5 s after close; a placement that
         // matches none of them schedules nothing.
         this.presenter.handler.postDelayed((Runnable)new DelayedActionRunnable(this.presenter, 2), 1500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement)) {
         this.presenter.handler.postDelayed((Runnable)new TipStepRunnable(this.presenter, 3), 1500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement) || StringCodec.xorTransform("", "").equals(placement)) {
         this.presenter.handler.postDelayed((Runnable)new DelayedTask(this.presenter, 2), 1500L);
      }
      // Pick the close report that belongs to this placement
      int reportType;
      // Hash switch plus equals: the equals check keeps a different string with the same hash from
      // matching, and -1 means no report is sent.
      switch (placement.hashCode()) {
         case 1528366397:
            reportType = placement.equals(StringCodec.xorTransform("", "")) ? 1 : -1;
            break;
         case 109757182:
            reportType = placement.equals(StringCodec.xorTransform("", "")) ? 2 : -1;
            break;
         case 103324392:
            reportType = placement.equals(StringCodec.xorTransform("", "")) ? 0 : -1;
            break;
         default:
            reportType = -1;
            break;
      }
      switch (reportType) {
         case 0: {
            final SharedHolder instance = SharedHolder.getInstance();
            // When the patch proxy reports the call as supported, the report is handled there and
            // the callback is skipped; a null callback also means no report.
            if (!PatchProxy.proxy(new Object[0], (Object)instance, SharedHolder.changeQuickRedirect, false, 5512, new Class[0], Void.TYPE).isSupported) {
               final SharedHolder.ReportCallback callback = SharedHolder.callback;
               if (callback != null) {
                  callback.report(StringCodec.xorTransform("", ""), StringCodec.xorTransform("", ""));
               }
            }
            break;
         }
         case 1: {
            final SharedHolder instance2 = SharedHolder.getInstance();
            if (!PatchProxy.proxy(new Object[0], (Object)instance2, SharedHolder.changeQuickRedirect, false, 5511, new Class[0], Void.TYPE).isSupported) {
               final SharedHolder.ReportCallback callback2 = SharedHolder.callback;
               if (callback2 != null) {
                  callback2.report(StringCodec.xorTransform("", ""), StringCodec.xorTransform("", ""));
               }
            }
            break;
         }
         case 2: {
            final SharedHolder instance3 = SharedHolder.getInstance();
            if (!PatchProxy.proxy(new Object[0], (Object)instance3, SharedHolder.changeQuickRedirect, false, 5513, new Class[0], Void.TYPE).isSupported) {
               final SharedHolder.ReportCallback callback3 = SharedHolder.callback;
               if (callback3 != null) {
                  callback3.report(StringCodec.xorTransform("", ""), StringCodec.xorTransform("", ""));
               }
            }
            break;
         }
      }
      // Settle now only if progress came before close; otherwise onProgress settles when it
      // arrives.
      if (this.rewarded) {
         this.settleReward();
      }
   }

   @Override
   public final void onError(final int code, final String message) {
      // The failure reason is a fixed string, and code and message are not passed on.
      final String reason = StringCodec.xorTransform("", "");
      final SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
      // The fragment receives the request id and placement, so it can handle the failure of this
      // particular request.
      this.presenter.handleRewardFailure(this.requestId, this.placement, reason);
   }

   @Override
   public final void onProgress(final long n) {
      // Stores the latest amount; if the ad already closed, this settles at once, because
      // onAdClose has already run its own check.
      this.rewarded = true;
      this.reward = n;
      if (this.closed) {
         this.settleReward();
      }
   }

   @Override
   public final void onRewardGranted(final ApiResponse apiResponse) {
      // Marks rewarded without an amount. After close, this only shows the failed toast; before
      // close, onAdClose will settle with whatever reward holds then.
      this.rewarded = true;
      if (this.closed) {
         ToastHelper.showLayoutToast(R.layout.center_toast_reward_failed2);
      }
   }

   public final void settleReward() {
      // A zero or negative reward on this placement ends with the failed toast and produces no
      // record and no follow-up.
      if (this.reward <= 0L && StringCodec.xorTransform("", "").equals(this.placement)) {
         ToastHelper.showLayoutToast(R.layout.center_toast_reward_failed);
         return;
      }
      final String placement = this.placement;
      if (StringCodec.xorTransform("", "").equals(placement)) {
         this.presenter.binding.contentLayout.setEnabled(true);
         this.presenter.binding.bottomLayout.setEnabled(true);
         this.presenter.binding.rightImage.setVisibility(8);
         this.presenter.binding.topImage.setVisibility(8);
         // Re-enables the answer layouts and hides the images, as the close path does, then hands
         // off to TaskDispatcher2 after 500 ms.
         this.presenter.handler.postDelayed((Runnable)new TaskDispatcher2(this, 14), 500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement)) {
         // Each of these placements saves a record for the current stage with requestId, then
         // posts its own task, which reads rate and reward.
         WithdrawRecorder.saveRecord(this.presenter.userStage, this.requestId);
         this.presenter.handler.postDelayed((Runnable)new StepRunnable(this, this.rate, 1), 500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement)) {
         WithdrawRecorder.saveRecord(this.presenter.userStage, this.requestId);
         this.presenter.handler.postDelayed((Runnable)new RewardSettleTask(this, this.rate), 500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement)) {
         WithdrawRecorder.saveRecord(this.presenter.userStage, this.requestId);
         this.presenter.handler.postDelayed((Runnable)new UpdateProgressRunnable(this, this.rate, 1), 500L);
      }
      else if (StringCodec.xorTransform("", "").equals(placement) || StringCodec.xorTransform("", "").equals(placement)) {
         // These two placements record against the previous stage (userStage - 1) instead of the
         // current one.
         WithdrawRecorder.saveRecord(this.presenter.userStage - 1, this.requestId);
         this.presenter.handler.postDelayed((Runnable)new ScoreRunnable(this, this.rate), 500L);
      }
   }
}
