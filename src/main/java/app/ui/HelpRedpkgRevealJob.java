/*
 * Runs a repeating coroutine loop for MainActivity that waits, then on each round decides whether
 * to reveal the help red packet view, fills it with a random rank entry and sends a stats report.
 * invoke builds a fresh job through create and starts it with invokeSuspend. invokeSuspend is a
 * two-state machine, and the state field records that a delay has been scheduled, so every resume
 * goes straight into the loop. Each entry point first asks the patch proxy whether a replacement
 * handles the call, and returns that result if so. The wait between rounds is the config's
 * max-retry value, read as minutes.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ad.report.StatsReportHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabelix.question.rank.RankInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.jaldeto.rewardmore.view.HelpRedpkgView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend lambda with arity 2, whose arguments are the CoroutineHost and the Continuation.
 */
@DebugMetadata(c = "com.jaldeto.rewardmore.ui.main.MainActivity$initView$2", f = "MainActivity.kt", l = {229}, m = "invokeSuspend")
public final class HelpRedpkgRevealJob extends SuspendLambda implements Function2 {
    // Static redirect that every PatchProxy check in this class consults.
    public static ChangeQuickRedirect changeQuickRedirect;
    // 0 means the job has not started; 1 means a delay has been scheduled and the next resume
    // enters the loop.
    public int state;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Two proxy checks run in turn, one with the generic Object signature and one with the
        // typed signature; only when neither handles the call is a new job created and started.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 5363, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineHost coroutineHost = (CoroutineHost) obj;
        Continuation continuation = (Continuation) obj2;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{coroutineHost, continuation}, this, changeQuickRedirect, false, 5362, new Class[]{CoroutineHost.class, Continuation.class}, Object.class);
        return proxy2.isSupported ? proxy2.result : ((HelpRedpkgRevealJob) (Object) create(coroutineHost, continuation)).invokeSuspend(VoidValue.instance);
    }

    public HelpRedpkgRevealJob(MainActivity mainActivity, Continuation<? super HelpRedpkgRevealJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 5361, new Class[]{Object.class, Continuation.class}, Continuation.class);
        return proxy.isSupported ? (Continuation) proxy.result : (Continuation) new HelpRedpkgRevealJob(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5360, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Sentinel that, when returned, tells the caller that the coroutine has suspended and will
        // be resumed later.
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 is invalid here.
                throw new IllegalStateException(XorCipher.xorTransform("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The config value is converted from minutes to milliseconds; for example, 5 gives 5 *
            // 60 * 1000 = 300000 ms.
            long maxRetry = AppSettings.getConfig().getMaxRetry() * 60 * 1000L;
            // The state is set before the delay so that the resume, which calls this method again,
            // takes the state-1 branch and skips the first wait.
            this.state = 1;
            if (DelayKt.delay(maxRetry, this) == obj2) {
                return obj2;
            }
        }
        long maxRetry2;
        do {
            ChangeQuickRedirect changeQuickRedirect2 = MainActivity.changeQuickRedirect;
            // The decision to show the view is made in up to three ways: a static patch check
            // keyed to MainActivity, then an instance-level patch check, and finally the local
            // rule below.
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{this.activity}, null, changeQuickRedirect2, true, 5347, new Class[]{MainActivity.class}, Boolean.TYPE);
            boolean booleanValue;
            if (proxy2.isSupported) {
                booleanValue = ((Boolean) proxy2.result).booleanValue();
            } else {
                PatchProxyResult proxy3 = PatchProxy.proxy(new Object[0], this.activity, MainActivity.changeQuickRedirect, false, 5315, new Class[0], Boolean.TYPE);
                if (proxy3.isSupported) {
                    booleanValue = ((Boolean) proxy3.result).booleanValue();
                } else {
                    // The red packet shows only for users past stage 3 once the conceal interval has passed
                    AppConfig config = AppSettings.getConfig();
                    if (PreferManager.getCurUserStage() < 3) {
                        String message = XorCipher.xorTransform("", "");
                        String simpleName = this.activity.getClass().getSimpleName();
                        XorCipher.xorTransform("", "");
                        if (DebugConfig.isLogEnabled()) {
                            Logger3.Printer printer = Logger3.INSTANCE;
                            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                            printer.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
                        }
                        booleanValue = false;
                    } else if (System.currentTimeMillis() - PreferManager.getUserConfirmConcealTime() >= config.getConcealInterval() * 60 * 1000L) {
                        booleanValue = true;
                    } else {
                        String message = XorCipher.xorTransform("", "");
                        String simpleName = this.activity.getClass().getSimpleName();
                        XorCipher.xorTransform("", "");
                        if (DebugConfig.isLogEnabled()) {
                            Logger3.Printer printer = Logger3.INSTANCE;
                            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", printer, "");
                            printer.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", simpleName), message, builder));
                        }
                        booleanValue = false;
                    }
                }
            }
            if (booleanValue) {
                HelpRedpkgView helpRedpkgView = this.activity.getBinding().helpRedpkgView;
                // The view from the binding must be non-null before it is shown.
                Intrinsics.checkNotNull(helpRedpkgView, XorCipher.xorTransform("", ""));
                ViewVisibilityUtils.show(helpRedpkgView);
                HelpRedpkgView redpkgView = this.activity.getBinding().helpRedpkgView;
                // The view is filled locally only when no patch handles this step on
                // HelpRedpkgView.
                if (!PatchProxy.proxy(new Object[0], redpkgView, HelpRedpkgView.changeQuickRedirect, false, 5862, new Class[0], Void.TYPE).isSupported) {
                    // Pick a random rank entry and show its avatar and reward text
                    Animation animation = AnimationUtils.loadAnimation(redpkgView.getContext(), cn.lorrerel.mwxg.R.anim.anim_help_redpkg_view_enter);
                    List<RankInfoBean> rankList = IdiomRankList.getRankInfos();
                    // The rank list must not be empty, since get on an empty list throws for any
                    // index.
                    RankInfoBean bean = rankList.get(RandomSource.DEFAULT.sample(rankList.size()));
                    HelpRedpkgBinding binding = redpkgView.binding;
                    if (binding != null) {
                        ShapeableImageView avatarView = binding.avatarView;
                        if (avatarView != null) {
                            Context context = AppSettings.getApplication();
                            String avatar = bean.getAvatar();
                            Drawable drawable = ResUtils.getDrawable(cn.lorrerel.mwxg.R.drawable.avatar_default);
                            ImageOptions options = new ImageOptions();
                            // The avatar URL loads into the image view; the default avatar is used
                            // as the placeholder only when that drawable resolves.
                            RequestBuilder<Drawable> request = Glide.with(context).load(avatar).apply(options);
                            if (drawable != null) {
                                request.placeholder(drawable);
                            }
                            request.listener(new EmptyRequestListener<>(avatar)).into(avatarView);
                        }
                    }
                    // The same money string goes into the formatted text and is searched for again
                    // below, so both places use identical text.
                    String money = bean.getMoney() + ResUtils.getString(cn.lorrerel.mwxg.R.string.txt_money_unit);
                    String content = String.format(ResUtils.getString(cn.lorrerel.mwxg.R.string.help_redpkg_content), Arrays.copyOf(new Object[]{bean.getName(), money}, 2));
                    SpannableString spannable = new SpannableString(content);
                    int nameColor = ResUtils.getColor(cn.lorrerel.mwxg.R.color.color_DF281B);
                    ForegroundColorSpan nameSpan = new ForegroundColorSpan(nameColor);
                    int nameStart = StringSearch.indexOf(spannable, bean.getName(), 0, false, 6);
                    int nameLength = bean.getName().length();
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                    // the span does not take the color.
                    spannable.setSpan(nameSpan, nameStart, StringSearch.indexOf(spannable, bean.getName(), 0, false, 6) + nameLength, 33);
                    int moneyColor = ResUtils.getColor(cn.lorrerel.mwxg.R.color.color_DF281B);
                    ForegroundColorSpan moneySpan = new ForegroundColorSpan(moneyColor);
                    int moneyStart = StringSearch.indexOf(spannable, money, 0, false, 6);
                    int moneyOffset = StringSearch.indexOf(spannable, money, 0, false, 6);
                    spannable.setSpan(moneySpan, moneyStart, money.length() + moneyOffset, 33);
                    TextView contentView;
                    if (binding != null) {
                        contentView = binding.contentView;
                    } else {
                        contentView = null;
                    }
                    if (contentView != null) {
                        contentView.setText(spannable);
                    }
                    redpkgView.startAnimation(animation);
                    // HelpRedpkgRunnable is posted to the view to run 5000 ms after the enter
                    // animation starts.
                    redpkgView.postDelayed(new HelpRedpkgRunnable(redpkgView), 5000L);
                }
                // The report is sent whenever the view was shown, even when a patch handled the
                // fill step.
                StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), "");
            }
            // The config is read again on each round, so a changed max-retry value takes effect
            // from the next wait.
            maxRetry2 = AppSettings.getConfig().getMaxRetry() * 60 * 1000L;
            this.state = 1;
        } while (DelayKt.delay(maxRetry2, this) != obj2);
        return obj2;
    }
}
