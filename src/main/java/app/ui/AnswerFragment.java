/*
 * Runs a staged quiz screen. onCreateView binds the layout, restores the stage number and the
 * stage's correct-answer count from PreferManager, may ask for a home-screen widget, and then
 * calls refreshStageUi, which either plays a stage intro or goes straight to loadNextQuestion and
 * showQuestion. A tap on an answer reaches onAnswerClicked, which sends correct answers to
 * handleCorrectAnswer and wrong ones to handleWrongAnswer. Those handlers update persisted
 * counters, the progress bar and reward records, and then advance the stage, show a reward or
 * revive overlay, or request a rewarded video. Many steps first call Robust's PatchProxy.proxy and
 * run the local code only when the result's isSupported is false. Delayed work goes through one
 * main-looper Handler, and binding must be set before any other method runs.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.drabelix.question.helper.MediaPlayerView;
import com.app.hubert.guide.core.Controller;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.request.bean.RedPkgBtnCtrl;
import com.jaldeto.rewardmore.request.bean.WidgetFixedCtl;
import com.jaldeto.rewardmore.request.bean.WidgetNonFixedCtl;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.jaldeto.rewardmore.view.BarrageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityMarker
public class AnswerFragment extends BaseFragment {

    /**
     * Set once per view creation in onCreateView. Every other method reads it, so none of them may
     * run before onCreateView or after the view is gone.
     */
    public QuizOverlayBinding binding;
    /**
     * Singleton whose tipRecords list is the question cache that loadNextQuestion reads and
     * removeAnsweredQuestion trims.
     */
    public BalloonManager questionManager;
    /**
     * Static, so every fragment instance shares one player, and each onCreateView replaces it with
     * a new SoundPlayer bound to the application instance.
     */
    public static SoundPlayer soundPlayer;

    /**
     * Widget reward in yuan. getWidgetReward records baseReward * 100 = 10000 as the amount in
     * cents and shows baseReward itself in the tip.
     */
    public final double baseReward = 100.0;
    // 最大倒计时时间为15分钟，15分钟 * 60秒 = 900秒
    public final int maxCountdownSeconds = 15 * 60;

    /**
     * Tutorial controllers returned by GuideBuilder.build: the stage-1 intro guide
     * (refreshStageUi), the answer guide (showQuestion) and the receive-double guide
     * (handleCorrectAnswer).
     */
    public Controller guideWithdraw;
    public Controller guideAnswer;
    public Controller guideReceiveDouble;

    /**
     * The two barrage tasks reschedule each other on the handler: show, then hide 10 s later, then
     * show again 240 s after that. onDestroyView removes both to end the cycle.
     */
    public ShowBarrageTask showBarrageTask;
    public HideBarrageTask hideBarrageTask;

    /**
     * Bound to the main looper, so every posted runnable here touches views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one GuideCountdownTimer at a time. It is cancelled and nulled before each new
     * 5 s or 3 s timer starts, so an old timer cannot keep ticking.
     */
    public CountDownTimer countDownTimer;
    /**
     * Cancelled and nulled in getWidgetReward when the footer countdown is showing, so a later
     * check can tell that no reward timer is active.
     */
    public CountDownTimer rewardTimer;

    /**
     * Current stage's target correct count, shown as the progress bar maximum. Defaults to 10 and
     * is replaced in refreshStageUi from StageConfig.thresholds.
     */
    public int maxProgress = 10;
    // 答对题目数量
    public int stageRightNum = 0;

    // 当前关卡
    public int userStage = 1;

    // 当前显示的题目
    public static Question currentQuestion;

    // 标记小部件是否已添加
    public boolean widgetEnabled = false;

    // 标记答题教程组件是否显示过
    public boolean guideShown = false;

    /**
     * Builds the view in three phases: it obtains the binding, restores the stage state from
     * preferences, and runs the widget-request checks. It then calls refreshStageUi and returns
     * the root, so the stage UI is ready when the view attaches.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater argument, and the
        // container is never used.
        LayoutInflater layoutInflater = getLayoutInflater();
        QuizOverlayBinding inflated = null;
        // 先检查热修复补丁，再按布局绑定视图
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{layoutInflater}, null,
                QuizOverlayBinding.changeQuickRedirect, true, 3852, new Class[]{LayoutInflater.class},
                QuizOverlayBinding.class);
        // Three patch hooks are tried in turn: inflate with an inflater, inflate with inflater,
        // parent and attach flag, and bind to an inflated root. The hand-written binding runs only
        // if none of them returns a supported result.
        if (inflateResult.isSupported) {
            inflated = (QuizOverlayBinding) inflateResult.result;
        } else {
            PatchProxyResult inflateResult2 = PatchProxy.proxy(new Object[]{layoutInflater, null, (byte) 0}, null,
                    QuizOverlayBinding.changeQuickRedirect, true, 3853,
                    new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuizOverlayBinding.class);
            if (inflateResult2.isSupported) {
                inflated = (QuizOverlayBinding) inflateResult2.result;
            } else {
                // Inflated with a null parent and attachToRoot false, because the fragment
                // framework attaches the returned view itself.
                View root = layoutInflater.inflate(R.layout.fragment_answer, null, false);
                PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null,
                        QuizOverlayBinding.changeQuickRedirect, true, 3854, new Class[]{View.class},
                        QuizOverlayBinding.class);
                if (bindResult.isSupported) {
                    inflated = (QuizOverlayBinding) bindResult.result;
                } else {
                    // Always holds the id of the lookup in progress, so the exception below can
                    // name the first view the layout lacks.
                    int missingId;
                    // Labelled block: each failed lookup breaks out with inflated still null,
                    // which skips building the binding and reaches the check after the block.
                    bind:
                    {
                        missingId = R.id.barrage_view;
                        BarrageView barrageView = ViewBindings.findChildViewById(root, R.id.barrage_view);
                        if (barrageView == null) break bind;
                        missingId = R.id.cl_answer_one;
                        ConstraintLayout answerOneLayout = ViewBindings.findChildViewById(root, R.id.cl_answer_one);
                        if (answerOneLayout == null) break bind;
                        missingId = R.id.cl_answer_two;
                        ConstraintLayout answerTwoLayout = ViewBindings.findChildViewById(root, R.id.cl_answer_two);
                        if (answerTwoLayout == null) break bind;
                        missingId = R.id.guide_question_view;
                        View guideQuestionView = ViewBindings.findChildViewById(root, R.id.guide_question_view);
                        if (guideQuestionView == null) break bind;
                        missingId = R.id.iv_add_widget;
                        ImageView addWidgetImage = ViewBindings.findChildViewById(root, R.id.iv_add_widget);
                        if (addWidgetImage == null) break bind;
                        missingId = R.id.iv_answer_flag;
                        ImageView answerFlag = ViewBindings.findChildViewById(root, R.id.iv_answer_flag);
                        if (answerFlag == null) break bind;
                        missingId = R.id.iv_answer_one_red;
                        ImageView answerOneRed = ViewBindings.findChildViewById(root, R.id.iv_answer_one_red);
                        if (answerOneRed == null) break bind;
                        missingId = R.id.iv_answer_two_red;
                        ImageView answerTwoRed = ViewBindings.findChildViewById(root, R.id.iv_answer_two_red);
                        if (answerTwoRed == null) break bind;
                        missingId = R.id.iv_guide_bg;
                        ImageView guideBg = ViewBindings.findChildViewById(root, R.id.iv_guide_bg);
                        if (guideBg == null) break bind;
                        missingId = R.id.iv_rank;
                        ImageView rankImage = ViewBindings.findChildViewById(root, R.id.iv_rank);
                        if (rankImage == null) break bind;
                        missingId = R.id.iv_setting;
                        ImageView settingImage = ViewBindings.findChildViewById(root, R.id.iv_setting);
                        if (settingImage == null) break bind;
                        missingId = R.id.lav_after_submit_answer;
                        LottieAnimationView afterSubmitLottie = ViewBindings.findChildViewById(root,
                                R.id.lav_after_submit_answer);
                        if (afterSubmitLottie == null) break bind;
                        missingId = R.id.level_progress;
                        ProgressBar levelProgress = ViewBindings.findChildViewById(root, R.id.level_progress);
                        if (levelProgress == null) break bind;
                        missingId = R.id.poster_bg;
                        ImageView posterBg = ViewBindings.findChildViewById(root, R.id.poster_bg);
                        if (posterBg == null) break bind;
                        missingId = R.id.rl_game_level;
                        RelativeLayout gameLevelLayout = ViewBindings.findChildViewById(root, R.id.rl_game_level);
                        if (gameLevelLayout == null) break bind;
                        missingId = R.id.rl_level_pro;
                        RelativeLayout levelProLayout = ViewBindings.findChildViewById(root, R.id.rl_level_pro);
                        if (levelProLayout == null) break bind;
                        missingId = R.id.rl_receive_double;
                        FrameLayout receiveDoubleLayout = ViewBindings.findChildViewById(root, R.id.rl_receive_double);
                        if (receiveDoubleLayout == null) break bind;
                        missingId = R.id.rp_bg;
                        ImageView rpBg = ViewBindings.findChildViewById(root, R.id.rp_bg);
                        if (rpBg == null) break bind;
                        missingId = R.id.rp_lottie;
                        LottieAnimationView rpLottie = ViewBindings.findChildViewById(root, R.id.rp_lottie);
                        if (rpLottie == null) break bind;
                        missingId = R.id.rt_count_down;
                        RadiusTextView countDownText = ViewBindings.findChildViewById(root, R.id.rt_count_down);
                        if (countDownText == null) break bind;
                        missingId = R.id.rt_reward;
                        RadiusTextView rewardText = ViewBindings.findChildViewById(root, R.id.rt_reward);
                        if (rewardText == null) break bind;
                        missingId = R.id.sp_center;
                        Space centerSpace = ViewBindings.findChildViewById(root, R.id.sp_center);
                        if (centerSpace == null) break bind;
                        missingId = R.id.tv_all_reward;
                        TextView allRewardText = ViewBindings.findChildViewById(root, R.id.tv_all_reward);
                        if (allRewardText == null) break bind;
                        missingId = R.id.tv_answer;
                        TextView answerText = ViewBindings.findChildViewById(root, R.id.tv_answer);
                        if (answerText == null) break bind;
                        missingId = R.id.tv_answer_one;
                        TextView answerOneText = ViewBindings.findChildViewById(root, R.id.tv_answer_one);
                        if (answerOneText == null) break bind;
                        missingId = R.id.tv_answer_two;
                        TextView answerTwoText = ViewBindings.findChildViewById(root, R.id.tv_answer_two);
                        if (answerTwoText == null) break bind;
                        missingId = R.id.tv_finish_game_reward;
                        TextView finishRewardText = ViewBindings.findChildViewById(root, R.id.tv_finish_game_reward);
                        if (finishRewardText == null) break bind;
                        missingId = R.id.tv_level;
                        StrokeTextView levelText = ViewBindings.findChildViewById(root, R.id.tv_level);
                        if (levelText == null) break bind;
                        missingId = R.id.tv_level_txt;
                        StrokeTextView levelTxtText = ViewBindings.findChildViewById(root, R.id.tv_level_txt);
                        if (levelTxtText == null) break bind;
                        missingId = R.id.tv_pass_stage_tips;
                        TextView passStageTips = ViewBindings.findChildViewById(root, R.id.tv_pass_stage_tips);
                        if (passStageTips == null) break bind;
                        missingId = R.id.tv_start_game;
                        FrameLayout startGameLayout = ViewBindings.findChildViewById(root, R.id.tv_start_game);
                        if (startGameLayout == null) break bind;
                        missingId = R.id.video_layout;
                        MediaPlayerView videoLayout = ViewBindings.findChildViewById(root, R.id.video_layout);
                        if (videoLayout == null) break bind;
                        missingId = R.id.wi_gd_container;
                        ConstraintLayout widgetGuideContainer = ViewBindings.findChildViewById(root, R.id.wi_gd_container);
                        if (widgetGuideContainer == null) break bind;
                        // Only the looked-up views listed here are passed to the constructor. The
                        // others (answer flag, guide background, game level layout, rp background,
                        // center space) must still exist, or binding stops at that lookup.
                        inflated = new QuizOverlayBinding((RelativeLayout) root, barrageView, answerOneLayout,
                                answerTwoLayout, guideQuestionView, addWidgetImage, answerOneRed, answerTwoRed,
                                rankImage, settingImage, afterSubmitLottie, levelProgress, posterBg, levelProLayout,
                                receiveDoubleLayout, rpLottie, countDownText, rewardText, allRewardText, answerText,
                                answerOneText, answerTwoText, finishRewardText, levelText, levelTxtText,
                                passStageTips, startGameLayout, videoLayout, widgetGuideContainer);
                    }
                    // Reached only when a lookup broke out of the block. The resource name of
                    // missingId is appended to a fixed prefix, so the crash names the missing
                    // view.
                    if (inflated == null) {
                        String resourceName = root.getResources().getResourceName(missingId);
                        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
                    }
                }
            }
        }
        binding = inflated;
        questionManager = BalloonManager.getInstance();
        // 初始化 SoundPlayer（确保在使用前完成初始化）
        soundPlayer = new SoundPlayer(IdiomApp.instance);

        // 初始化二级红包显示/隐藏任务
        showBarrageTask = new ShowBarrageTask();
        hideBarrageTask = new HideBarrageTask();

        // Posted to titleText so GradientRunnable runs on a later UI-thread pass, after this
        // method returns and the view has been attached.
        binding.titleText.post(new GradientRunnable(this));
        //   题目答对数量
        stageRightNum = PreferManager.getCurStageAnswerRightNum();
        //   用户第几关
        userStage = PreferManager.getCurUserStage();

        // 设置关闭按钮
        ViewHelper2.applyClickFeedback(binding.closeImage);
        // The integer argument picks which action ActionClickListener performs, so the same
        // listener class is reused with different codes.
        binding.closeImage.setOnClickListener(new ActionClickListener(this, 1));

        // Tapping the secondary Lottie view goes to StopCountdownClickListener with code 0.
        binding.secondLottieView.setOnClickListener(new StopCountdownClickListener(this, 0));

        ViewHelper2.applyClickFeedback(binding.bottomImage);
        // applyClickFeedback is applied before the listener is set, for bottomImage just as for
        // closeImage above.
        binding.bottomImage.setOnClickListener(new ShowDialogClickListener(this, 0));

        // Only feedback is applied to frameLayout here. Its click listener is set later by the
        // correct- and wrong-answer paths, which reuse this overlay.
        ViewHelper2.applyClickFeedback(binding.frameLayout);

        // 设置图片资源文件夹
        binding.lottieView.setImageAssetsFolder(XorCipher.xorTransform("", ""));
        // The asset folder is set before the animation, so Lottie can resolve the animation's
        // image references. The view stays hidden until an answer handler shows it.
        binding.lottieView.setAnimation(XorCipher.xorTransform("", ""));
        // 初始设置为不可见
        binding.lottieView.setVisibility(View.INVISIBLE);

        // 如果小部件没有添加，按配置决定是否请求添加
        if (!widgetEnabled) {
            // Starts true, and any failed rule below turns it false. The request is made only if
            // every check passes.
            boolean addWidget = true;
            ScreenUtil screenUtil = ScreenUtil.instance;
            PatchProxyResult validResult = PatchProxy.proxy(new Object[0], screenUtil,
                    ScreenUtil.changeQuickRedirect, false, 5977, new Class[0], boolean.class);
            // A supported patch result replaces the whole rule chain.
            if (validResult.isSupported) {
                addWidget = (Boolean) validResult.result;
            } else if (!IdiomApp.updateUseMode() && AppSettings.getConfig() != null) {
                WidgetNonFixedCtl widgetNonFixedCtl = AppSettings.getConfig().getWidgetNonFixedCtl();
                long currentTime = System.currentTimeMillis();

                // A configured screen width of 0 turns the non-fixed widget request off.
                if (widgetNonFixedCtl.getScreenWidth() == 0) {
                    String logMessage = XorCipher.xorTransform("", "");
                    String simpleName = ScreenUtil.class.getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }
                    addWidget = false;
                } else if (currentTime - PreferManager.getUserConfirmConcealTime() < widgetNonFixedCtl.getPageTurnTime() * 60 * 1000L) {
                    String logMessage = XorCipher.xorTransform("", "");
                    String simpleName = ScreenUtil.class.getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }
                    addWidget = false;
                } else if (currentTime - PreferManager.getLastWidgetShowTime() < widgetNonFixedCtl.getGapPeriod() * 60 * 1000L) {
                    String logMessage = XorCipher.xorTransform("", "");
                    String simpleName = ScreenUtil.class.getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }
                    addWidget = false;
                } else if (PreferManager.getWidgetShowCount() >= widgetNonFixedCtl.getTimeMs()) {
                    String logMessage = XorCipher.xorTransform("", "");
                    String simpleName = ScreenUtil.class.getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }
                    addWidget = false;
                }
            } else {
                addWidget = false;
            }
            // Reached only when every rule passed or the patch result allowed it.
            if (addWidget) {
                screenUtil.requestAddWidget(IdiomApp.instance, XorCipher.xorTransform("", ""));
            }
        }

        // Runs after binding, stageRightNum and userStage are set, because refreshStageUi reads
        // all three.
        refreshStageUi();
        // The bound root is returned as the fragment view.
        return binding.rootLayout;
    }

    // 接收小部件添加结果，发放奖励
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWidgetReward(StatusResult statusResult) {
        // Rewards only a successful result whose message equals a fixed string, and only while the
        // persisted widget-reward flag is still false, so repeated events do not pay twice.
        if (statusResult.success && !PreferManager.getWidgetRewardGet()) {
            if (statusResult.message.equals(XorCipher.xorTransform("", ""))) {

                // Converts yuan to cents: 100.0 * 100 = 10000, which is cast to long for the
                // record.
                double amount = baseReward * 100;

                WithdrawRecorder.saveRecord(userStage, (long) amount);
                // The tip shows the yuan value with sdk_reward 0 and duration false.
                notifyMainReward(baseReward, 0, false);
                // Starts DelayedActionRunnable code 0 half a second after the tip.
                handler.postDelayed(new DelayedActionRunnable(this, 0), 500);


                PreferManager.setCurWidgetNeedReward(false);
                // Both flags are set after the reward, so this branch and the onResume countdown
                // condition both turn off.
                PreferManager.setWidgetRewardGet(true);

            }
        }
        // Runs on every event, successful or not. When the footer countdown is visible it is
        // stopped and hidden.
        if (binding.footerLayout.getVisibility() == View.VISIBLE) {
            binding.secondLottieView.cancelAnimation();
            if (rewardTimer != null) {
                rewardTimer.cancel();
                rewardTimer = null;
            }

            binding.footerLayout.setVisibility(View.GONE);
            // Zeroing the stored remaining time stops the countdown from being restored later.
            PreferManager.setCountDownLeftTime(0);
        }
    }


    /**
     * Stops and then releases the player before the view is torn down. The barrage view and the
     * two barrage tasks are cleaned up here too, so the 10 s and 240 s cycle cannot touch a dead
     * binding.
     */
    @Override
    public final void onDestroyView() {
        // 停止媒体播放并释放资源
        binding.mediaPlayer.getExoPlayer().stop();
        binding.mediaPlayer.getExoPlayer().release();
        // 释放弹幕资源
        binding.barrageView.stop();
        // 移除Handler中的Runnable，避免内存泄漏
        handler.removeCallbacks(showBarrageTask);
        handler.removeCallbacks(hideBarrageTask);
        super.onDestroyView();
    }

    /**
     * EventBus subscriber on the main thread. Only events of type 1 are forwarded to the barrage
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == 1) {
            BarrageView barrageView = binding.barrageView;
            // Null-checked because the binding field may not be populated when the event arrives.
            if (barrageView != null) {
                barrageView.onMessage(event);
            }
        }
    }

    /**
     * Pauses the ExoPlayer only if it is playing. No matching resume call appears in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // 使用ExoPlayer的播放状态检查当前是否在播放
        if (binding.mediaPlayer.getExoPlayer().isPlaying()) {
            // 如果正在播放，则暂停播放
            binding.mediaPlayer.getExoPlayer().pause();
        }
    }

    /**
     * Refreshes widgetEnabled from ScreenUtil each time the fragment resumes. onCreateView reads
     * that flag when the view is next created.
     */
    @Override
    public final void onResume() {
        super.onResume();
        widgetEnabled = ScreenUtil.instance.isWidgetAdded(IdiomApp.instance);
        // 2 为缓冲中状态
        if (binding.mediaPlayer.getExoPlayer().getPlaybackState() != 2) {
            // When the player is not buffering, RewardStepRunner code 0 runs 200 ms later, posted
            // on the player view.
            binding.mediaPlayer.postDelayed(new RewardStepRunner(this, 0), 200);
        }
        // Hides the tip image that handleCorrectAnswer shows after it requests the fixed widget.
        binding.leftImage.setVisibility(View.GONE);
        // Restarts the countdown 1.5 s after resume when the fixed widget was requested but
        // neither the dialog nor the reward has happened yet.
        if (PreferManager.getWidgetAnswerFixRequested() && !PreferManager.getWidgetDialogRequested() && !PreferManager.getWidgetRewardGet()) {
            handler.postDelayed(new CountdownStarter(this, 0), 1500);
        }
    }

    /**
     * The host activity must be MainActivity. A detached fragment, where getActivity returns null,
     * skips the tip silently.
     */
    public final void notifyMainReward(double reward, double sdk_reward, boolean duration) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showRewardTip(reward, sdk_reward, duration);
        }
    }

    /**
     * 请求看广告进行奖励
     *
     * @param amount      金额（分）
     * @param adPlacement 广告位置标识
     */
    @SuppressLint("CheckResult")
    public final void requestRewardVideo(long amount, String adPlacement) {

        // The yuan value is computed once and passed to the callback. The amount argument is in
        // cents, as the Javadoc says.
        double rewardYuan = NumberFormatter.centsToYuan(amount);
        if (getActivity() != null) {
            // AdLauncher.showAd runs first, before the availability check below.
            AdLauncher.showAd(getActivity(), adPlacement);
        }


        // 检查广告是否可用
        if (!AdLauncher.isFlagEnabled(LabelConstants.getTertiaryLabel()) &&
                !AdLauncher.isFlagEnabled(LabelConstants.getPrimaryLabel())) {
            // When neither label flag is enabled, the failure handler gets a fixed reason string,
            // the attempt is reported, and no rewarded ad is requested.
            handleRewardFailure(amount, adPlacement, XorCipher.xorTransform("", ""));
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), adPlacement, null);
            return;
        }

        // 显示广告Toast
        if (XorCipher.xorTransform("", "").equals(adPlacement)) {
            // The toast layout depends on the placement: one placement gets the relive toast,
            // three placements get the huge-reward toast, and all others get the double toast.
            ToastHelper.showLayoutWithDuration(R.layout.center_toast_video_relive, Toast.LENGTH_LONG);
        } else if (XorCipher.xorTransform("", "").equals(adPlacement) ||
                XorCipher.xorTransform("", "").equals(adPlacement) ||
                XorCipher.xorTransform("", "").equals(adPlacement)) {
            ToastHelper.showLayoutWithDuration(R.layout.center_toast_huge_reward, Toast.LENGTH_LONG);
        } else {
            ToastHelper.showLayoutWithDuration(R.layout.center_toast_video_double, Toast.LENGTH_LONG);
        }

        // The activity may be null if the fragment is detached. It is passed on as is.
        FragmentActivity activity = getActivity();
        // 创建奖励广告回调
        RewardAdCallback callback = new RewardAdCallback(this, adPlacement, amount, rewardYuan);

        // showRewardAd runs only when the patch hook does not handle the call. The callback
        // carries the placement, the cents amount and the yuan amount for the result handling.
        if (!PatchProxy.proxy(new Object[]{activity, adPlacement, callback}, null,
                RewardAdManager.changeQuickRedirect, true, 4694,
                new Class[]{Activity.class, String.class, AdEventListener.class}, void.class).isSupported) {
            RewardAdManager.showRewardAd(activity, adPlacement, callback);
        }
    }


    // 显示题目
    public final void showQuestion(Question preloadedQuestion) {
        // 使用预加载的题目
        binding.mediaPlayer.loadMedia(preloadedQuestion.getMediaUrl());

        // 随机决定答案显示顺序
        int random = new Random().nextInt(2);

        // 本关第一题正确答案固定放在第一个选项
        if (stageRightNum == 0) {
            // The first question of a stage (stageRightNum 0) always uses order 0, which puts
            // answer B in scoreText.
            random = 0;
        }

        // Tag 1 marks the option showing answer B, and onAnswerClicked treats tag 1 as correct.
        // With random 1, scoreText shows A (tag 0) and timeText shows B (tag 1). With random 0 it
        // is the other way round.
        if (random != 0 && stageRightNum != 0) {
            binding.scoreText.setText(preloadedQuestion.getAnswerA());
            binding.scoreText.setTag(0);
            // Both option layouts get the waiting background, which clears the right or wrong
            // colour from the previous answer.
            binding.contentLayout.setBackgroundResource(R.drawable.answer_wait_btn_bg);
            binding.timeText.setText(preloadedQuestion.getAnswerB());
            binding.timeText.setTag(1);
            binding.bottomLayout.setBackgroundResource(R.drawable.answer_wait_btn_bg);
        } else {
            binding.scoreText.setText(preloadedQuestion.getAnswerB());
            binding.scoreText.setTag(1);
            binding.contentLayout.setBackgroundResource(R.drawable.answer_wait_btn_bg);
            binding.timeText.setText(preloadedQuestion.getAnswerA());
            binding.timeText.setTag(0);
            binding.bottomLayout.setBackgroundResource(R.drawable.answer_wait_btn_bg);
        }

        // Hides the result flags from the previous question. Each option layout has its own
        // iv_answer_flag child.
        binding.contentLayout.findViewById(R.id.iv_answer_flag).setVisibility(View.INVISIBLE);
        binding.bottomLayout.findViewById(R.id.iv_answer_flag).setVisibility(View.INVISIBLE);

        // One animation instance is shared by the retry marker and the three views started below.
        Animation itemChatAnimation = AnimationUtils.loadAnimation(IdiomApp.instance,
                R.anim.item_animation_from_right);
        // nextRightNum is the number this question will become if it is answered correctly. For
        // example, with 3 already right it is 4.
        int stage = userStage;
        int nextRightNum = stageRightNum + 1;
        List<String> retryRules = AppSettings.getConfig().getRetryRuleList();
        String logMessage = XorCipher.xorTransform("", "") + stage + XorCipher.xorTransform("", "") + nextRightNum
                + XorCipher.xorTransform("", "") + AppSettings.getConfig().getRetryRuleList();
        String simpleName = WithdrawRecorder.INSTANCE.getClass().getSimpleName();
        // The message is built every time, but it is printed only when debug logging is enabled.
        if (DebugConfig.isLogEnabled()) {
            Logger3.Printer printer = Logger3.INSTANCE;
            StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
            printer.print(PathShapesExtended.concatAndBuild("", "",
                    TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
        }

        // 按配置规则判断本题是否展示重试标记
        boolean isShowReTry = false;
        // No retry marker before stage 3. Each rule is split into a stage bound and a text of
        // answer numbers, and the first rule whose bound is at least the stage decides the result.
        // Example: bound 10 with text containing "8", stage 5 and nextRightNum 8 gives true. At
        // stage 12 that rule is skipped.
        if (stage >= 3) {
            if (retryRules != null && !retryRules.isEmpty()) {
                for (String rule : retryRules) {
                    if (rule != null) {
                        List<String> parts = StringSearch.splitByAny(rule,
                                new String[]{XorCipher.xorTransform("", "")});
                        if (stage <= Integer.parseInt(parts.get(0))) {
                            isShowReTry = StringSearch.containsText(parts.get(1), String.valueOf(nextRightNum), false);
                            break;
                        }
                    }
                }
            } else if (nextRightNum == 8 && stage > 2) {
                isShowReTry = true;
            }
        }

        // The marker sits on rightImage when the order is 0 and on topImage otherwise.
        // finishStageIntro hides both again.
        if (isShowReTry) {
            // 播放动画
            ImageView gifImageView = random == 0 ? binding.rightImage : binding.topImage;

            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.setAnimation(itemChatAnimation);
        }


        // 设置问题文本
        binding.subtitleText.setText(preloadedQuestion.getTitle());
        // 显示问题文本和按钮
        binding.subtitleText.setVisibility(View.VISIBLE);
        // The question and options are made visible here because refreshStageUi hides them during
        // the stage intro.
        binding.scoreText.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);



        // The three views start the same right-to-left entry animation together.
        binding.subtitleText.startAnimation(itemChatAnimation);
        binding.contentLayout.startAnimation(itemChatAnimation);
        binding.bottomLayout.startAnimation(itemChatAnimation);

        // 设置按钮点击监听器
        binding.contentLayout.setOnClickListener(new DisableButtonsClickListener(this, isShowReTry, preloadedQuestion));
        // Both listeners carry isShowReTry and the question, so onAnswerClicked knows which marker
        // rule applied to this question.
        binding.bottomLayout.setOnClickListener(new RewardClickListener2(this, isShowReTry, preloadedQuestion));
        // 答题教程
        if (stageRightNum == 0 && userStage == 1) {
            // The answer tutorial is built only for the first question of stage 1. guideShown
            // limits it to once per fragment instance.
            FragmentActivity activity = getActivity();
            if (!guideShown && activity != null) {
                // 获取引导需要的位置
                guideShown = true;
                int[] location = new int[2];
                // Screen positions of the divider and first option are captured here and handed to
                // GuideLocationListener to place the tutorial.
                binding.dividerView.getLocationOnScreen(location);

                int[] boxLocation = new int[2];
                binding.contentLayout.getLocationOnScreen(boxLocation);

                // 创建引导构建器
                GuideBuilder builder = new GuideBuilder(activity);
                builder.label = XorCipher.xorTransform("", "");
                builder.alwaysShow = true;

                // 构建引导项
                AnimationSet animationSet = new AnimationSet();
                View highlightView = binding.dividerView;
                GuideItemOptions options = new GuideItemOptions();
                options.onClickListener = new NextStepClickListener(this, isShowReTry, preloadedQuestion);
                // Highlights the divider. The tutorial's own click listener goes to
                // NextStepClickListener with the same question and marker flag.
                animationSet.addItem(highlightView, 55, 0, options);
                animationSet.enabled = false;
                animationSet.layoutResId = R.layout.answer_guide_layout;
                animationSet.clickToDismissIds = new int[0];
                animationSet.listener = new GuideLocationListener(this, location, boxLocation);

                // 将引导项添加到构建器并显示
                builder.guidePages.add(animationSet);
                // The controller is kept in guideAnswer.
                guideAnswer = builder.build();
            }

        }

        // 答题开启提现点引导
        if (stageRightNum == 4 && userStage == 3 && (PreferManager.getAmountBalloon() / 100.0) < 10) {
            // The cash tip appears at stage 3 with 4 correct answers while the balloon balance,
            // stored in cents and divided by 100, is under 10.
            FragmentActivity activity = getActivity();

            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                // Runs only when the patch hook declines and the tip has never been shown. The
                // persisted flag makes it a one-time tip.
                if (!PatchProxy.proxy(new Object[0], mainActivity, MainActivity.changeQuickRedirect, false, 5336,
                        new Class[0], void.class).isSupported && !PreferManager.getHasShowCash10Tips()) {
                    mainActivity.getBinding().cashTipsView.setVisibility(View.VISIBLE);
                    mainActivity.getBinding().cashTipsView
                            .setAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.cash_10_tip_txt_anim));
                    mainActivity.getBinding().cashTipsView.getAnimation().start();
                    PreferManager.setHasShowCash10Tips(true);
                    // The tip is hidden by HideCashTipsRunnable after 5 s.
                    mainActivity.getBinding().cashTipsView.postDelayed(new HideCashTipsRunnable(mainActivity), 5000);
                }
            }
        }


        // 红包提现引导
        if (!PreferManager.getHasShowRedWithdrawTips()
                && userStage >= 3
                && isResumed()
                && (PreferManager.getAmountBalloon() / 100.0) >= 10) {
            // The withdraw guide appears from stage 3 once the balance reaches 10, only while the
            // fragment is resumed, and only until the flag below is set.
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                if (!PatchProxy.proxy(new Object[0], mainActivity, MainActivity.changeQuickRedirect, false, 5334,
                        new Class[0], void.class).isSupported) {
                    // Uses the activity's own sound player, which may be null.
                    SoundPlayer player = mainActivity.soundPlayer;
                    if (player != null) {
                        player.playSound(R.raw.withdraw_guid);
                    }
                    StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
                    // The flag is saved before the guide is built, so a later question cannot
                    // build a second guide.
                    PreferManager.setHasShowRedWithdrawTips(true);
                    ConstraintLayout withdrawLayout = mainActivity.getBinding().titleView.binding.redCashLayout;
                    ImageView withdrawIcon = mainActivity.getBinding().titleView.binding.redButton;
                    GuideBuilder builder = new GuideBuilder(mainActivity);
                    builder.label = XorCipher.xorTransform("", "");
                    builder.alwaysShow = true;
                    AnimationSet animationSet = new AnimationSet();
                    // The highlight is offset by two dimension resources. A tap goes to
                    // ShowDialogClickListener2.
                    int offsetX = ResUtils.getDimen(R.dimen.dp_8);
                    int offsetY = ResUtils.getDimen(R.dimen.dp_m_2);
                    GuideItemOptions options = new GuideItemOptions();
                    options.onClickListener = new ShowDialogClickListener2(mainActivity);
                    animationSet.addItem(withdrawLayout, offsetX, offsetY, options);
                    animationSet.enabled = false;
                    animationSet.enterAnimation = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.fade_in);
                    animationSet.exitAnimation = AnimationUtils.loadAnimation(IdiomApp.instance, R.anim.fade_out);
                    animationSet.layoutResId = R.layout.red_withdraw_guide;
                    animationSet.clickToDismissIds = new int[0];
                    animationSet.listener = new GuideLayoutPositioner(withdrawLayout, withdrawIcon);
                    builder.guidePages.add(animationSet);
                    builder.options = new GuideListenerImpl();
                    // The controller belongs to MainActivity because the highlighted views are in
                    // its title bar.
                    mainActivity.guideController = builder.build();
                }
            }
        }

    }

    /**
     * Correctness comes from the option's Integer tag set in showQuestion, with 1 meaning correct.
     * The result is reported before routing. The marker flag goes to handleCorrectAnswer, where
     * its parameter is named correctAnswer.
     */
    public final void onAnswerClicked(TextView textView, ConstraintLayout layout, Question question, boolean isShowReTry) {
        // iconImage becomes visible on every answer, right or wrong.
        binding.iconImage.setVisibility(View.VISIBLE);
        boolean correctAnswer = (int) textView.getTag() == 1;
        // 上报答题结果
        StatsReportHelper.reportAnswer(question.getId(), correctAnswer);

        if (correctAnswer) {
            handleCorrectAnswer(isShowReTry, layout, question, textView);
        } else {
            handleWrongAnswer(question, layout, textView);
        }
    }

    /**
     * Order of work: a possible fixed-widget request, lifetime counters and milestone reports,
     * right-answer visuals, removing the question from the cache, then the per-stage count. The
     * count either ends the stage (reset, reports, upload, userStage++) or picks the next step:
     * the next question, a rewarded video, or the reward overlay. The correctAnswer parameter
     * holds the retry-marker flag.
     */
    private void handleCorrectAnswer(boolean correctAnswer, ConstraintLayout layout, Question question, TextView textView) {
        // The fixed-widget request is considered only while it has not been requested and the
        // widget reward has not been received.
        if (!PreferManager.getWidgetAnswerFixRequested() && !PreferManager.getWidgetRewardGet()) {
            int stage = userStage;
            int nextRightNum = stageRightNum + 1;
            ScreenUtil screenUtil = ScreenUtil.instance;
            Object[] args = {stage, nextRightNum};
            ChangeQuickRedirect changeQuickRedirect = ScreenUtil.changeQuickRedirect;
            Class[] types = new Class[]{int.class, int.class};
            PatchProxyResult fixResult = PatchProxy.proxy(args, screenUtil, changeQuickRedirect, false, 5976, types,
                    boolean.class);
            // 判断答对后是否可以请求固定小部件
            boolean canFix = false;
            // A supported patch result replaces the whole fixed-widget rule chain.
            if (fixResult.isSupported) {
                canFix = (Boolean) fixResult.result;
            } else if (!IdiomApp.updateUseMode()) {
                IdiomApp app = IdiomApp.instance;
                PatchProxyResult addedResult = PatchProxy.proxy(new Object[]{app}, screenUtil,
                        ScreenUtil.changeQuickRedirect, false, 5972, new Class[]{Context.class}, boolean.class);
                if (addedResult.isSupported ? (Boolean) addedResult.result : screenUtil.isWidgetAdded(app)) {
                    String logMessage = XorCipher.xorTransform("", "");
                    String simpleName = ScreenUtil.class.getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }
                } else if (AppSettings.getConfig() != null) {
                    if (PreferManager.getWidgetAnswerFixRequested()) {
                        String logMessage = XorCipher.xorTransform("", "");
                        String simpleName = ScreenUtil.class.getSimpleName();
                        if (DebugConfig.isLogEnabled()) {
                            Logger3.Printer printer = Logger3.INSTANCE;
                            StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                            printer.print(PathShapesExtended.concatAndBuild("", "",
                                    TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                        }
                    } else {
                        WidgetFixedCtl widgetFixedCtl = AppSettings.getConfig().getWidgetFixedCtl();
                        // A switch value of 0 turns the fixed-widget request off.
                        if (widgetFixedCtl.getSwitchValue() == 0) {
                            String logMessage = XorCipher.xorTransform("", "");
                            String simpleName = ScreenUtil.class.getSimpleName();
                            if (DebugConfig.isLogEnabled()) {
                                Logger3.Printer printer = Logger3.INSTANCE;
                                StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                                printer.print(PathShapesExtended.concatAndBuild("", "",
                                        TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                            }
                        } else if (widgetFixedCtl.getStateGroup() != stage) {
                            String logMessage = XorCipher.xorTransform("", "") + stage
                                    + XorCipher.xorTransform("", "") + widgetFixedCtl.getStateGroup();
                            String simpleName = ScreenUtil.class.getSimpleName();
                            if (DebugConfig.isLogEnabled()) {
                                Logger3.Printer printer = Logger3.INSTANCE;
                                StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                                printer.print(PathShapesExtended.concatAndBuild("", "",
                                        TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                            }
                        } else if (widgetFixedCtl.getPageCount() == nextRightNum) {
                            canFix = true;
                        } else {
                            String logMessage = XorCipher.xorTransform("", "") + nextRightNum
                                    + XorCipher.xorTransform("", "") + widgetFixedCtl.getStateGroup() + "";
                            String simpleName = ScreenUtil.class.getSimpleName();
                            if (DebugConfig.isLogEnabled()) {
                                Logger3.Printer printer = Logger3.INSTANCE;
                                StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                                printer.print(PathShapesExtended.concatAndBuild("", "",
                                        TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                            }
                        }
                    }
                }
            }
            // The persisted flag stops further requests, and the tip image stays until onResume
            // hides it.
            if (canFix) {
                screenUtil.requestAddWidget(IdiomApp.instance, XorCipher.xorTransform("", ""));
                PreferManager.setWidgetAnswerFixRequested(true);
                // 显示提示图片
                binding.leftImage.setVisibility(View.VISIBLE);
            }
        }

        // Lifetime count of correct answers, separate from the per-stage stageRightNum.
        PreferManager.setCurAnswerRightQuestionNum(PreferManager.getCurAnswerRightQuestionNum() + 1);

        // 答对题数达到指定数量时上报
        SharedHolder sharedHolder = SharedHolder.getInstance();
        if (!PatchProxy.proxy(new Object[0], sharedHolder, SharedHolder.changeQuickRedirect, false, 5515,
                new Class[0], void.class).isSupported && SharedHolder.callback != null) {
            int rightNum = PreferManager.getCurAnswerRightQuestionNum();
            // Milestones are reported only at exactly these totals: 1, 2, 3, 5, 7, 10, 15, 20, 30,
            // 50 and 100. A total of 4 reports nothing.
            if (rightNum == 1 || rightNum == 2 || rightNum == 3 || rightNum == 5 || rightNum == 7
                    || rightNum == 10 || rightNum == 15 || rightNum == 20 || rightNum == 30
                    || rightNum == 50 || rightNum == 100) {
                SharedHolder.callback.report(XorCipher.xorTransform("", "") + rightNum, XorCipher.xorTransform("", ""));
            }
        }

        binding.mediaPlayer.loadMedia(XorCipher.xorTransform("", ""));

        // The correct option turns white text on the right-answer background, and its own flag
        // child shows the right-answer icon.
        textView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white));
        layout.setBackgroundResource(R.drawable.answer_right_btn_bg);
        ImageView flag = layout.findViewById(R.id.iv_answer_flag);
        flag.setVisibility(View.VISIBLE);
        flag.setImageResource(R.drawable.ic_answer_right_flag);
        // Removes the question from the cache before the next one is loaded, so loadNextQuestion's
        // first item is a new question.
        removeAnsweredQuestion(question);

        // 答对题目数量加1
        stageRightNum++;
        // The increment is persisted at once, so the count survives the fragment being recreated.
        PreferManager.setCurStageAnswerRightNum(stageRightNum);

        int requiredCorrectAnswers;
        // Thresholds are indexed by userStage - 1 and clamped to the last entry. For example, with
        // 5 thresholds, stage 3 uses thresholds[2] and stage 7 uses thresholds[4].
        if (userStage <= StageConfig.thresholds.length) {
            requiredCorrectAnswers = StageConfig.thresholds[userStage - 1];
        } else {
            requiredCorrectAnswers = StageConfig.thresholds[StageConfig.thresholds.length - 1];
        }
        // 第2关之后且未展示重试标记时补贴
        if (userStage > 2 && !correctAnswer) {
            // 补贴50分
            WithdrawRecorder.saveRecord(userStage, 10 * 5);
            // From stage 3 on, a correct answer without the retry marker records 50 cents for the
            // stage and shows the tip with duration true.
            notifyMainReward(NumberFormatter.centsToYuan(10 * 5), 0, true);
        }

        // 检查是否达到本关要求的答对数
        if (stageRightNum >= requiredCorrectAnswers) {

            // From stage 50 on, slot 0 of the real tip-step times is stamped with the current time
            // the first time a stage is passed. It is left alone after that.
            if (userStage >= 50) {
                List<Long> curRealTipStepTime = PreferManager.getRealTipStepTime();
                if (curRealTipStepTime.get(0) == 0) {
                    curRealTipStepTime.set(0, System.currentTimeMillis());
                }
                PreferManager.setRealTipStepTime(curRealTipStepTime);
            }

            // 统计提示步骤的每日进度
            if (!PatchProxy.proxy(new Object[0], null, BalloonManager.changeQuickRedirect, true, 3663, new Class[0],
                    void.class).isSupported) {
                // For each slot with a nonzero timestamp from a previous day, today's count in the
                // matching day map goes up by one. Example: a slot stamped yesterday with today's
                // count at 2 becomes 3. The process list is read again on each pass, so each save
                // builds on the previous one.
                List<Long> fakeTipStepTime = PreferManager.getFakeTipStepTime();
                int fakeSize = fakeTipStepTime.size();
                for (int index = 0; index < fakeSize; index++) {
                    if (fakeTipStepTime.get(index) != 0L
                            && !DateUtils.isSameDay(System.currentTimeMillis(), fakeTipStepTime.get(index))) {
                        List<HashMap<String, Integer>> fakeTipStepProcess = PreferManager.getFakeTipStepProcess();
                        String todayKey = DateUtils.getTodayString();
                        HashMap<String, Integer> dayCount = fakeTipStepProcess.get(index);
                        Integer count = dayCount.get(todayKey);
                        if (count == null) {
                            count = 0;
                        }
                        dayCount.put(todayKey, count + 1);
                        // The read list is copied into a mutable list before the slot is replaced,
                        // and then saved.
                        ArrayList updatedProcess = CollectionUtils.toMutableList(fakeTipStepProcess);
                        updatedProcess.set(index, dayCount);
                        PreferManager.setFakeTipStepProcess(updatedProcess);
                    }
                }
                // Same daily counting for the real tip-step slots, with their own process list.
                List<Long> realTipStepTime = PreferManager.getRealTipStepTime();
                int realSize = realTipStepTime.size();
                for (int index = 0; index < realSize; index++) {
                    if (realTipStepTime.get(index) != 0L
                            && !DateUtils.isSameDay(System.currentTimeMillis(), realTipStepTime.get(index))) {
                        List<HashMap<String, Integer>> realTipStepProcess = PreferManager.getRealTipStepProcess();
                        String todayKey = DateUtils.getTodayString();
                        HashMap<String, Integer> dayCount = realTipStepProcess.get(index);
                        Integer count = dayCount.get(todayKey);
                        if (count == null) {
                            count = 0;
                        }
                        dayCount.put(todayKey, count + 1);
                        ArrayList updatedProcess = CollectionUtils.toMutableList(realTipStepProcess);
                        updatedProcess.set(index, dayCount);
                        PreferManager.setRealTipStepProcess(updatedProcess);
                    }
                }
            }

            // 上报通关关卡
            SharedHolder stageHolder = SharedHolder.getInstance();
            if (!PatchProxy.proxy(new Object[0], stageHolder, SharedHolder.changeQuickRedirect, false, 5516,
                    new Class[0], void.class).isSupported) {
                // Reports the stage number stored in preferences, not the userStage field.
                SharedHolder.ReportCallback reporter = SharedHolder.callback;
                if (reporter != null) {
                    reporter.report(XorCipher.xorTransform("", "") + PreferManager.getCurUserStage(),
                            XorCipher.xorTransform("", ""));
                }
            }

            // 更新进度
            binding.progressBar.setProgress(stageRightNum);
            // The progress bar is filled to the new count before the count is reset, so the full
            // bar shows during the stage-clear animation.
            binding.outlinedText.setText(String.format(ResUtils.getString(R.string.stage_num_des), userStage));

            // 答题重置
            stageRightNum = 0;
            // The new stage starts at zero correct answers, and the reset is persisted.
            PreferManager.setCurStageAnswerRightNum(stageRightNum);

            // 更新 UI
            binding.outlinedCountText.setText(ResUtils.getString(R.string.congratulation_up_stage));
            Animation checkAnimation = AnimationUtils.loadAnimation(EventBusUtils.appContext,
                    R.anim.game_over_anim);
            // timerLayout shows the stage-clear text with the game-over animation.
            binding.timerLayout.setVisibility(View.VISIBLE);
            binding.timerLayout.startAnimation(checkAnimation);
            // The stage is captured before the ecpm branch can change userStage and before the
            // increment at the end, so EcpmRunnable and its delay use the stage just finished.
            int curUserStage = userStage;

            // Only clearing stage 1 updates the ecpm status and reports the ecpm parameters.
            if (userStage == 1) {
                PreferManager.updateUserEcpmStatus();
                SharedHolder ecpmHolder = SharedHolder.getInstance();
                if (!PatchProxy.proxy(new Object[0], ecpmHolder, SharedHolder.changeQuickRedirect, false, 5517,
                        new Class[0], void.class).isSupported && SharedHolder.callback != null) {
                    PatchProxyResult paramsResult = PatchProxy.proxy(new Object[0], ecpmHolder,
                            SharedHolder.changeQuickRedirect, false, 5518, new Class[0], JSONObject.class);
                    JSONObject ecpmParams;
                    // A supported patch result supplies the parameters. Otherwise they are built
                    // locally.
                    if (paramsResult.isSupported) {
                        ecpmParams = (JSONObject) paramsResult.result;
                    } else {
                        ecpmParams = new JSONObject();
                        // A failing put is only printed, so the report may go out with some keys
                        // missing.
                        try {
                            ecpmParams.put(XorCipher.xorTransform("", ""), PreferManager.getUserMaxEcpm());
                            ecpmParams.put(XorCipher.xorTransform("", ""), PreferManager.getUserEcpmStatus());
                            ecpmParams.put(XorCipher.xorTransform("", ""),
                                    AppSettings.getConfig().getConfigVersion());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The event name sent depends on isEcpmLimitUser.
                    if (PreferManager.isEcpmLimitUser()) {
                        SharedHolder.ReportCallback reporter = SharedHolder.callback;
                        String eventName = XorCipher.xorTransform("", "");
                        String eventFrom = XorCipher.xorTransform("", "");
                        reporter.reportStatsJson(eventName, eventFrom, ecpmParams);
                    } else {
                        SharedHolder.ReportCallback reporter = SharedHolder.callback;
                        String eventName = XorCipher.xorTransform("", "");
                        String eventFrom = XorCipher.xorTransform("", "");
                        reporter.reportStatsJson(eventName, eventFrom, ecpmParams);
                    }
                }

                // An ecpm-limited user has userStage set to 2 here, and the increment below makes
                // it 3. Example from stage 1: a limited user goes to tryEnterRedGroup(3), uploads
                // 2 and ends at 3. Others go to tryEnterRedGroup(2), upload 1 and end at 2.
                if (PreferManager.isEcpmLimitUser()) {
                    userStage = 2;
                }

            }

            // Checks the red-group rule for the stage about to start, one above the current field
            // value.
            tryEnterRedGroup(userStage + 1);

            // 前两关立即执行，其余延迟500毫秒
            handler.postDelayed(new EcpmRunnable(this, curUserStage), curUserStage == 1 || curUserStage == 2 ? 0 : 500);

            // The uploaded stage is taken after any ecpm change but before the increment.
            int finalUserStage = userStage;
            JSONObject related = new JSONObject();
            try {
                related.put(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
                related.put(XorCipher.xorTransform("", ""), String.valueOf(finalUserStage));
                RewardResultCallback resultCallback = new RewardResultCallback(this);
                // The URL is signed with the reporter's context. The result comes back through
                // RewardResultCallback.
                String rewardUrl = AppUtils.buildSignedUrl(RewardReporter.getInstance().context,
                        "https://api.rewards.example/api/v1/users/progress");
                JsonHttpRequest request = new JsonHttpRequest(rewardUrl, related, new JsonResponseCallback(resultCallback));
                Runnable runnable = new PostTask(request);
                // The request runs on the shared executor, so the network call stays off the main
                // thread.
                JsonHttpRequest.EXECUTOR.execute(runnable);
            } catch (JSONException e) {
                // A JSONException skips the upload and is sent to crash reporting.
                CrashReport.postCatchedException(e);
            }

            // Advances the in-memory stage.
            userStage++;
        } else {
            // Mid-stage, the label shows the new count against the stage target, padded with
            // spaces, and the bar moves to that count.
            binding.outlinedCountText.setText(" " + stageRightNum + XorCipher.xorTransform("", "") + requiredCorrectAnswers + " ");
            binding.progressBar.setProgress(stageRightNum);
            // Stages 1 and 2 just show the next step after 1.4 s, with no video or overlay.
            if (userStage < 3) {
                handler.postDelayed(new ShowRunnable(this, 0), 1400);
            } else {

                // When the retry marker was on this question, a correct answer requests a rewarded
                // video worth 100 cents.
                if (correctAnswer) {
                    StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null);
                    requestRewardVideo(100, XorCipher.xorTransform("", ""));
                } else {
                    // 打印日志
                    String logMessage = XorCipher.xorTransform("", "") + userStage + XorCipher.xorTransform("", "") + stageRightNum + XorCipher.xorTransform("", "") + AppSettings.getConfig().getRuleList();
                    String simpleName = WithdrawRecorder.INSTANCE.getClass().getSimpleName();
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.Printer printer = Logger3.INSTANCE;
                        StringBuilder logBuilder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                        printer.print(PathShapesExtended.concatAndBuild("", "",
                                TagFormatter.appendTag(logBuilder, ']', "[", simpleName), logMessage, logBuilder));
                    }

                    // 获取当前的关卡和答对的题目数
                    int currentStage = userStage;
                    // stageRightNum was already incremented, so this is the count including the
                    // current answer. For example, the fourth correct answer gives 4.
                    int correctAnswers = stageRightNum;

                    // 获取服务器配置的子规则列表
                    List<String> server_day = AppSettings.getConfig().getRuleList();
                    // With no rules configured, the reward step appears at 4 correct answers from
                    // stage 3 on.
                    boolean show = false;

                    // 如果服务器没有返回有效的规则，或者列表为空
                    if (server_day == null || server_day.isEmpty()) {
                        // 默认规则：只有在第4题且没有服务器配置时生效
                        show = currentStage >= 3 && correctAnswers == 4;
                    } else {
                        // 遍历服务器返回的每一条规则
                        for (String rule : server_day) {
                            // 分割规则为关卡和题号
                            List<String> parts = StringSearch.splitByAny(rule,
                                    new String[]{XorCipher.xorTransform("", "")});
                            // The first rule whose stage bound is at least the current stage
                            // decides, by checking whether its number text contains the count.
                            if (currentStage <= Integer.parseInt(parts.get(0))) {
                                show = StringSearch.containsText(parts.get(1), String.valueOf(correctAnswers), false);
                                break;
                            }
                        }
                    }

                    // 如果符合展示条件
                    if (show) {
                        // 添加一个1000毫秒的延迟后执行runnable中的代码
                        handler.postDelayed(new DelayedTask(this, 1), 1000);
                    } else {
                        // 判断是否需要显示引导双倍收入
                        boolean isShowGuideDoubleIncome = false;
                        // The double-income guide appears only at stage 3, and only until its
                        // persisted flag is set below.
                        if (!PreferManager.isShowReceiveDoubleGuide()) {
                            isShowGuideDoubleIncome = userStage == 3;
                        }

                        // 将需要展示信息上报
                        HashMap<String, Object> params = new HashMap<>();
                        // The same params map goes into the report and into the overlay's click
                        // listener, so the tap report carries the same guide flag.
                        params.put(XorCipher.xorTransform("", ""), isShowGuideDoubleIncome);
                        StatsReportHelper.customReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), params);

                        // The overlay and its Lottie animation are shown. The asset folder is set
                        // before the animation file.
                        binding.frameLayout.setVisibility(View.VISIBLE);
                        // 启动动画
                        binding.lottieView.setVisibility(View.VISIBLE);
                        // 设置图片资源文件夹
                        binding.lottieView.setImageAssetsFolder(XorCipher.xorTransform("", ""));
                        binding.lottieView.setAnimation(XorCipher.xorTransform("", ""));
                        binding.lottieView.playAnimation();

                        binding.frameLayout.setOnClickListener(new CustomReportClickListener(this, params));

                        // Any running guide timer is cancelled before the 5 s timer starts, so two
                        // timers never drive the overlay at once.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        // 启动一个新的计时器
                        countDownTimer = new GuideCountdownTimer(this, 5 * 1000).start();

                        // 弹出红包
                        double rewardYuan = NumberFormatter.centsToYuan(50);
                        // The balloon is shown with 50 cents converted to yuan.
                        questionManager.showBalloonOnce(rewardYuan);

                        // The follow-up waits 1.5 s, or 4 s when the double-income guide is shown,
                        // so the guide can play first.
                        long animTime = 1500;
                        if (isShowGuideDoubleIncome) {
                            // The flag is saved before the guide is built, so the guide is a
                            // one-time event.
                            PreferManager.setShowReceiveDoubleGuide(true);
                            // 获取当前Activity，如果存在，则显示新手引导
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                // 创建一个新的GuideBuilder实例
                                GuideBuilder builder = new GuideBuilder(activity);
                                builder.label = XorCipher.xorTransform("", "");
                                builder.alwaysShow = true;
                                // 创建一个新的引导项，并添加相关组件
                                AnimationSet animationSet = new AnimationSet();
                                FrameLayout doubleLayout = binding.frameLayout;
                                GuideItemOptions options = new GuideItemOptions();
                                options.onClickListener = new ReportClickListener2(this);
                                animationSet.addItem(doubleLayout, 55, 0, options);
                                // The receive-double guide highlights the overlay frame, and
                                // GuideTipPositioner places its tip.
                                animationSet.enabled = true;
                                animationSet.layoutResId = R.layout.layout_guide_receive_double;
                                animationSet.clickToDismissIds = new int[0];
                                animationSet.listener = new GuideTipPositioner(this);

                                // 将引导项添加到GuideBuilder的页面列表中，并构建引导
                                builder.guidePages.add(animationSet);
                                guideReceiveDouble = builder.build();
                                // CallbackRunnable fires 4 s after the guide is built, in step
                                // with the longer animTime.
                                binding.frameLayout.postDelayed(new CallbackRunnable(this), 4000);
                            }

                            // The sound is posted even when there is no activity to host the
                            // guide.
                            binding.frameLayout.postDelayed(new PlaySoundRunnable(0), 1500);
                            animTime = 4000;
                        }

                        // DelayedActionRunnable code 1 runs after the chosen wait.
                        handler.postDelayed(new DelayedActionRunnable(this, 1), animTime);


                    }
                }
            }
        }
    }

    /**
     * 发送进入红包群事件
     */
    public static void tryEnterRedGroup(int stage) {
        // The config label is split into stage numbers, and the match is on whole elements. With
        // elements "3" and "5", stage 5 matches and stage 15 does not. The event is posted only
        // while the switch is 1 and the user has not entered the group.
        RedPkgBtnCtrl redPkgBtnCtrl = AppSettings.getConfig().getRedPkgBtnCtrl();
        String[] stages = redPkgBtnCtrl.getLabel().split(XorCipher.xorTransform("", ""));
        String stageText = String.valueOf(stage);
        if (redPkgBtnCtrl.getSwitchOn() == 1 && !PreferManager.getHasEnterRedGroup()
                && Arrays.asList(stages).contains(stageText)) {
            // Posted on the default EventBus for whatever subscriber handles the group guide.
            EventBus.getDefault().post(new GroupGuideEvent());
        }
    }

    /**
     * 移除已答复的问题并加载下一批
     */
    public static void removeAnsweredQuestion(Question question) {
        String filePath = QuestionLoader.TAG;
        // Works on the manager's tipRecords list, so the remove below affects the list that
        // loadNextQuestion reads.
        List<Question> tipRecordCopy = BalloonManager.getInstance().tipRecords;

        // The list is saved back to preferences only when it had items, and removal uses Question
        // equality.
        if (!tipRecordCopy.isEmpty()) {
            // 移除已答复的问题
            tipRecordCopy.remove(question);
            // 持久化更新后的列表
            String updatedTipRecordStr = JsonUtils.toJson(tipRecordCopy);
            PreferManager.setCurPageQuestionStr(updatedTipRecordStr);
        }

        // 加载下一批题目
        int SIZE_ENOUGH = 4;
        // With fewer than 4 cached questions another batch is requested. No callback is given, so
        // nothing is shown when it arrives.
        if (BalloonManager.getInstance().tipRecords.size() < SIZE_ENOUGH) {
            QuestionLoader.loadQuestions(XorCipher.xorTransform("", ""), null);
        }
    }


    /**
     * 处理错误答案
     *
     * @param question 相关问题
     * @param layout   答案选项布局
     * @param textView 答案选项文本
     */
    private void handleWrongAnswer(Question question, ConstraintLayout layout, TextView textView) {
        // 更新答错问题计数
        PreferManager.setCurAnswerErrorQuestionNum(PreferManager.getCurAnswerErrorQuestionNum() + 1);
        // The error count is persisted before any visual feedback, so it counts even if the view
        // goes away.
        binding.mediaPlayer.loadMedia(XorCipher.xorTransform("", ""));
        // Uses the static soundPlayer set in onCreateView.
        soundPlayer.playSound(R.raw.answer_error);
        // 显示错误反馈
        textView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white));
        // The tapped option turns white text on the error background, and its flag child shows the
        // wrong icon.
        layout.setBackgroundResource(R.drawable.answer_error_btn_bg);
        ImageView flagImage = layout.findViewById(R.id.iv_answer_flag);
        flagImage.setVisibility(View.VISIBLE);
        flagImage.setImageResource(R.drawable.ic_answer_wrong_flag);
        // 根据用户级别决定是否显示复活对话框
        if (userStage > 2) {
            // From stage 3 on, a wrong answer reports and opens the overlay with its Lottie
            // animation instead of moving straight on.
            StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            binding.frameLayout.setVisibility(View.VISIBLE);

            binding.lottieView.setVisibility(View.VISIBLE);
            // 设置图片资源文件夹
            binding.lottieView.setImageAssetsFolder(XorCipher.xorTransform("", ""));
            binding.lottieView.setAnimation(XorCipher.xorTransform("", ""));
            binding.lottieView.playAnimation();

            // The same AtomicBoolean goes to the overlay's click listener and to the 4 s
            // DispatchRunnable2, so both work on one shared flag.
            AtomicBoolean hasToCompleted = new AtomicBoolean(false);
            binding.frameLayout.setOnClickListener(new ReportClickListener(this, hasToCompleted));
            handler.postDelayed(new DispatchRunnable2(0, this, hasToCompleted, question), 4000);
            // The old timer is cancelled before the 3 s timer starts. Stages 1 and 2 skip this and
            // run RewardStepRunner code 1 after 1 s.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // 启动一个新的计时器
            countDownTimer = new GuideCountdownTimer(this, 3 * 1000).start();

        } else {
            // 不需要弹出复活对话框
            handler.postDelayed(new RewardStepRunner(this, 1), 1000);
        }
    }

    /**
     * 展示奖励弹窗
     */
    public final void showReviveDialog(long amount, boolean fromBox) {
        // Does nothing when detached. Otherwise the cents amount becomes yuan for the dialog, and
        // fromBox also goes to the dismiss callback.
        FragmentActivity activity = getActivity();

        if (activity != null) {
            double rewardYuan = NumberFormatter.centsToYuan(amount);
            RewardDialog2 dialog2 = RewardDialog2.INSTANCE.newInstance(rewardYuan, fromBox, true);
            dialog2.onDismissCallback = new ShowRewardDialogAction(this, fromBox);
            // Shown through the activity's fragment manager with an empty tag.
            dialog2.show(activity.getSupportFragmentManager(), "");
        }

    }

    // 处理看广告失败的情况
    public final void handleRewardFailure(long amount, String position, String suffix) {
        // The failure toast always shows first. The position then picks which delayed steps run,
        // each branch usually with a 500 ms update and a 1500 ms follow-up.
        double rewardYuan = NumberFormatter.centsToYuan(amount);

        // 显示奖励失败提示
        ToastHelper.showLayoutToast(R.layout.center_toast_reward_failed);

        // 根据奖励位置分发后续逻辑
        if (XorCipher.xorTransform("", "").equals(position)) {
            // 复活失败弹窗
            handler.postDelayed(new ShowRunnable(this, 1), 1500);
        } else if (XorCipher.xorTransform("", "").equals(position)) {
            // This position records the full amount for the current stage, updates the shown
            // amount through UpdateProgressRunnable, and then runs TipStepRunnable code 1.
            WithdrawRecorder.saveRecord(userStage, amount);

            // 金额更新
            handler.postDelayed(new UpdateProgressRunnable(this, rewardYuan, 0), 500);

            handler.postDelayed(new TipStepRunnable(this, 1), 1500);
        } else if (XorCipher.xorTransform("", "").equals(position) ||
                XorCipher.xorTransform("", "").equals(position)) {
            // These two positions record the amount for userStage - 1, then run DoubleRunnable and
            // RewardStepRunner code 2.
            WithdrawRecorder.saveRecord(userStage - 1, amount);

            // 金额更新
            handler.postDelayed(new DoubleRunnable(this, rewardYuan, 0), 500);

            handler.postDelayed(new RewardStepRunner(this, 2), 1500);
        } else if (XorCipher.xorTransform("", "").equals(position)) {
            // For this position, the suffix decides between restarting the countdown with a revive
            // step and a delayed refresh followed by TipStepRunnable code 2.
            if (XorCipher.xorTransform("", "").equals(suffix)) {
                // 开启倒计时，开启弹窗
                handler.postDelayed(new CountdownStarter(this, 1), 500);
                // 复活失败弹窗
                handler.postDelayed(new ShowRunnable(this, 2), 1500);
            } else {
                handler.postDelayed(new DelayedRefresh(rewardYuan, amount, this), 500);

                handler.postDelayed(new TipStepRunnable(this, 2), 1500);
            }
        }
    }

    /**
     * Shows the first cached question without removing it. removeAnsweredQuestion removes it after
     * a correct answer. With an empty cache, loading starts and InvokeCallbackFunction takes over
     * when it finishes.
     */
    public final void loadNextQuestion() {
        List<Question> questionList = BalloonManager.getInstance().tipRecords;
        // 如果本地没有缓存题目，触发加载
        if (questionList.isEmpty()) {
            QuestionLoader.loadQuestions(XorCipher.xorTransform("", ""), new InvokeCallbackFunction(this));
        } else {
            // 显示缓存中的第一道题目
            Question currentQuestion = questionList.get(0);
            // Kept in the static field so code outside this instance can read the question on
            // screen.
            AnswerFragment.currentQuestion = currentQuestion;
            showQuestion(currentQuestion);
        }
    }

    @SuppressLint("")
    public final void refreshStageUi() {
        // The amount label shows the recorded amount for the current stage, formatted, with a
        // fixed suffix.
        binding.countText.setText(NumberFormatter.formatLong(WithdrawRecorder.getAmount(userStage)) + XorCipher.xorTransform("", ""));
        binding.outlinedText.setText(XorCipher.xorTransform("", "") + userStage + XorCipher.xorTransform("", ""));

        // Same clamp as in handleCorrectAnswer. Example: stage 2 uses thresholds[1], and any stage
        // past the table uses the last entry.
        int index = userStage - 1;
        maxProgress = index < StageConfig.thresholds.length
                ? StageConfig.thresholds[index]
                : StageConfig.thresholds[StageConfig.thresholds.length - 1];
        TextView countView = binding.outlinedCountText;
        StringBuilder progressBuilder = new StringBuilder(" ");
        // The count text is " count" plus a fixed part plus "max ". The bar's maximum and progress
        // match it.
        ComposeNodeHelper.appendInt(progressBuilder, stageRightNum, "", "");
        countView.setText(progressBuilder.append(maxProgress).append(" ").toString());
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setProgress(stageRightNum);

        // On the first question of stage 1 both options stay disabled until finishStageIntro
        // enables them.
        if (userStage == 1 && stageRightNum == 0) {
            binding.contentLayout.setEnabled(false);
            binding.bottomLayout.setEnabled(false);
        }

        // Only a stage start (count 0) gets the intro. A resumed mid-stage goes straight to
        // finishStageIntro.
        if (stageRightNum == 0) {
            if (userStage == 1) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // 答题第一关，展示教程
                    GuideBuilder builder = new GuideBuilder(activity);
                    builder.label = XorCipher.xorTransform("", "");
                    builder.alwaysShow = true;//下次进入是否还需要展示
                    AnimationSet animationSet = new AnimationSet();
                    FrameLayout overlay = binding.overlayLayout;
                    GuideHighlight highlight = new GuideHighlight(overlay, 2, 0, 0);
                    animationSet.items.add(highlight);
                    animationSet.enabled = false;
                    animationSet.layoutResId = R.layout.guide_withdraw;
                    animationSet.clickToDismissIds = new int[0];
                    // When the guide shows, StartGuideListener plays the stage-1 intro, replacing
                    // the sound and overlay steps below.
                    animationSet.listener = new StartGuideListener();
                    builder.guidePages.add(animationSet);
                    guideWithdraw = builder.build();
                }

                // The red-group check is posted and then the method returns, so stage 1 skips the
                // generic intro below.
                handler.post(() -> tryEnterRedGroup(userStage));
                return;
            }
            // 播放开始音效
            soundPlayer.playSound(R.raw.start_game);
            // The hint starts as a fixed text. From stage 4 to 19 it is replaced with a round
            // count.
            binding.hintText.setText(XorCipher.xorTransform("", ""));
            if (userStage > 3 && userStage < 20) {
                // Uses the persisted stage. For example, stage 5 gives 20 - 4 = 16.
                int roundNum = 20 - (PreferManager.getCurUserStage() - 1);
                binding.hintText.setText(XorCipher.xorTransform("", "") + roundNum + XorCipher.xorTransform("", ""));
            }

            // 启动入场动画，使内容从页面进入
            binding.overlayLayout.startAnimation(AnimationUtils.loadAnimation(EventBusUtils.appContext, R.anim.slide_in_right));

            // The overlay slides in while the question and options are hidden. showQuestion makes
            // them visible again.
            binding.overlayLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.bottomLayout.setVisibility(View.INVISIBLE);

            // DelayedTask code 0 and TipStepRunnable code 0 both run 2 s after the intro starts.
            handler.postDelayed(new DelayedTask(this, 0), 2000);

            binding.overlayLayout.postDelayed(new TipStepRunnable(this, 0), 2000);
        } else {
            finishStageIntro();
        }
    }

    /**
     * Enables both options, which the stage-1 first question disables. Hides both retry markers,
     * then loads the question.
     */
    public final void finishStageIntro() {
        binding.contentLayout.setEnabled(true);
        binding.bottomLayout.setEnabled(true);
        binding.rightImage.setVisibility(View.GONE);
        binding.topImage.setVisibility(View.GONE);
        // 加载题目
        loadNextQuestion();
    }




    // 定时显示二级红包的任务
    private class ShowBarrageTask implements Runnable {
        /**
         * Shows the secondary button, plays its amount animation, and queues the hide task 10 s
         * later.
         */
        @Override
        public void run() {
            // 开启二级红包 使其显示
            binding.secondaryButton.setVisibility(View.VISIBLE);
            // 倒计时结束显示金额
            binding.secondLottieView.playAnimation();
            // 10秒后隐藏二级红包
            handler.postDelayed(hideBarrageTask, 10000);
        }
    }

    // 隐藏二级红包的任务
    private class HideBarrageTask implements Runnable {
        /**
         * Hides the button, stops its animation, and queues the show task 240 s later, which keeps
         * the cycle going until onDestroyView removes it.
         */
        @Override
        public void run() {
            // 隐藏二级红包
            binding.secondaryButton.setVisibility(View.INVISIBLE);
            // 红包消失，金额动画取消
            binding.secondLottieView.cancelAnimation();
            // 指定时间后显示二级红包
            handler.postDelayed(showBarrageTask, 240_000);
        }
    }

    /**
     * Inner class, so binding and soundPlayer refer to the enclosing fragment. The fragment field
     * holds the same reference.
     */
    public final class StartGuideListener implements GuideStepListener {
        public final AnswerFragment fragment = AnswerFragment.this;

        @Override
        public final void showGuide(View view, Controller controller) {
            // Plays the stage-1 start sound, slides the overlay in, and sets its hint.
            // DispatchTask code 16 runs 800 ms later with the guide's view.
            soundPlayer.playSound(R.raw.one_start_game);
            binding.overlayLayout.startAnimation(AnimationUtils.loadAnimation(EventBusUtils.appContext, R.anim.slide_in_right));
            binding.hintText.setText(XorCipher.xorTransform("", ""));
            binding.overlayLayout.setVisibility(View.VISIBLE);
            binding.overlayLayout.postDelayed(new DispatchTask(16, this, view), 800);
        }
    }
}
