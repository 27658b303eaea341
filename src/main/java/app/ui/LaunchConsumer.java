/*
 * Handles results from RxJava streams on the app's startup path, choosing its work by the action
 * code given at construction. Action 0 takes a String, sets up app stats and may report a
 * duration. Action 1 takes a String, stores it as the A/B choice, applies config, reports events
 * and, when IdiomApp.updateUseMode() is false, starts recurring 60-second background checks. Any
 * other code treats the value as a Throwable from LaunchActivity, logs and reports it, stores a
 * setting and schedules follow-up work on the UI thread. Each branch first lets the Robust
 * PatchProxy hook replace its body.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The runtime type of context and of the accepted value must match the action, or the casts below
 * throw ClassCastException.
 */
public final class LaunchConsumer implements Consumer {

    public final int action;
    public final ContextWrapper context;

    public LaunchConsumer(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void accept(Object t) throws JSONException {
        switch (action) {
            case 0:
                {
                    // Action 0 is only valid when context is the IdiomApp application.
                    IdiomApp idiomApp = (IdiomApp) context;
                    String s = (String) t;
                    ChangeQuickRedirect changeQuickRedirect = IdiomApp.changeQuickRedirect;
                    // getClass() throws NullPointerException on a null context before the patch
                    // hook is consulted.
                    idiomApp.getClass();
                    // When a loaded Robust patch reports isSupported, it has handled the call and
                    // the rest of this branch is skipped.
                    if (PatchProxy.proxy(new Object[]{s}, idiomApp, IdiomApp.changeQuickRedirect, false, 2673, new Class[]{String.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    AppStats.getInstance().scheduleInit(0);
                    AppStats.getInstance().recordRetention();
                    // The duration is reported only for a non-empty string and a positive
                    // oaidDuration; zero or negative values send nothing.
                    if (!TextUtils.isEmpty(s) && idiomApp.oaidDuration > 0) {
                        String xorTransform = StringDecoder.xorTransform("", "");
                        // The singleton map takes ReportHelper.report's Map branch and becomes a
                        // JSON object before dispatch.
                        ReportHelper.report(Collections.singletonMap(StringDecoder.xorTransform("", ""), String.valueOf(idiomApp.oaidDuration)), xorTransform);
                    }
                    break;
                }
                
            case 1:
                {
                    IdiomApp idiomApp = (IdiomApp) context;
                    String s = (String) t;
                    ChangeQuickRedirect changeQuickRedirect = IdiomApp.changeQuickRedirect;
                    idiomApp.getClass();
                    if (PatchProxy.proxy(new Object[]{s}, idiomApp, IdiomApp.changeQuickRedirect, false, 2680, new Class[]{String.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    // The received string is stored first, so the watcher, ad config and global
                    // settings below read the new value.
                    PreferManager.setUseAorB(s);
                    ActivityWatcher.update(idiomApp, s);
                    AppSettings.applyAdConfig(StringDecoder.xorTransform("", ""));
                    idiomApp.configureGlobalSettings();

                    StatsReporter statsReporter = StatsReporter.INSTANCE;
                    String xorTransform2 = StringDecoder.xorTransform("", "");
                    // An empty or null string is replaced by a fixed fallback label so the event
                    // always carries a value.
                    String xorTransform3 = TextUtils.isEmpty(s) ? StringDecoder.xorTransform("", "") : s;
                    String xorTransform4 = StringDecoder.xorTransform("", "");
                    statsReporter.reportEvent(xorTransform2, xorTransform3, xorTransform4, "");
                    String xorTransform6 = StringDecoder.xorTransform("", "");
                    String modeText;
                    String modeKey;
                    if (IdiomApp.updateUseMode()) {
                        modeText = "";
                        modeKey = "";
                    } else {
                        modeText = "";
                        modeKey = "";
                    }
                    statsReporter.reportEvent(xorTransform6, StringDecoder.xorTransform(modeText, modeKey), StringDecoder.xorTransform("", ""), "");
                    SharedHolder sharedHolder = SharedHolder.getInstance();
                    sharedHolder.getClass();
                    // Each SharedHolder report is skipped when no callback is registered, and is
                    // also skipped when a patch takes the call.
                    if (!PatchProxy.proxy(new Object[]{s}, sharedHolder, SharedHolder.changeQuickRedirect, false, 5498, new Class[]{String.class}, Void.TYPE).isSupported) {
                        SharedHolder.ReportCallback callback = SharedHolder.callback;
                        if (callback != null) {
                            String xorTransform7 = TextUtils.isEmpty(s) ? StringDecoder.xorTransform("", "") : StringDecoder.xorTransform("", "") + s;
                            callback.report(xorTransform7, StringDecoder.xorTransform("", ""));
                        }
                    }
                    SharedHolder sharedHolder2 = SharedHolder.getInstance();
                    // Converted to text because the callback report builds its label by
                    // concatenating a String.
                    String valueOf = String.valueOf(IdiomApp.updateUseMode());
                    sharedHolder2.getClass();
                    if (!PatchProxy.proxy(new Object[]{valueOf}, sharedHolder2, SharedHolder.changeQuickRedirect, false, 5514, new Class[]{String.class}, Void.TYPE).isSupported) {
                        SharedHolder.ReportCallback callback = SharedHolder.callback;
                        if (callback != null) {
                            String xorTransform8 = TextUtils.isEmpty(valueOf) ? StringDecoder.xorTransform("", "") : StringDecoder.xorTransform("", "") + valueOf;
                            callback.report(xorTransform8, StringDecoder.xorTransform("", ""));
                        }
                    }
                    AnalyticsTracker.log(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", "") + s + StringDecoder.xorTransform("", "") + IdiomApp.updateUseMode());
                    // Posted after the new value is stored and reported, so EventBus subscribers
                    // see the updated mode.
                    EventBus.getDefault().post(new AbTestEvent());
                    // Patch 2659 is checked before updateUseMode(); the fetch runs only when the
                    // hook does not take the call and the mode is false.
                    if (!PatchProxy.proxy(new Object[0], idiomApp, IdiomApp.changeQuickRedirect, false, 2659, new Class[0], Void.TYPE).isSupported && !IdiomApp.updateUseMode()) {
                        // The task runs on the io scheduler, and its results are handled on the
                        // main thread by ResponseConsumer, with ErrorReporter observing errors.
                        Observable.create(new TaskAdapter(idiomApp, 14)).flatMap(new MapToObservable()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ResponseConsumer()).doOnError(new ErrorReporter(3)).subscribe();
                    }
                    // Both recurring checks and StartupTasks.start() run only when updateUseMode()
                    // is false.
                    if (!IdiomApp.updateUseMode()) {

                        NotificationHelper2 notificationHelper2 = NotificationHelper2.instance;
                        notificationHelper2.getClass();
                        if (!PatchProxy.proxy(new Object[0], notificationHelper2, NotificationHelper2.changeQuickRedirect, false, 4250, new Class[0], Void.TYPE).isSupported) {
                            Disposable disposable = NotificationHelper2.disposable;
                            if (disposable != null) {
                                // Disposing the previous timer first keeps repeated calls from
                                // stacking several 60-second loops.
                                disposable.dispose();
                            }
                            // Ticks come every 60 seconds, the first one 60 seconds after
                            // subscribing; onBackpressureLatest keeps only the newest tick if the
                            // main thread falls behind, and errors go to an empty consumer.
                            NotificationHelper2.disposable = Flowable.interval(60L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(NotificationStatusChecker.INSTANCE, Functions.emptyConsumer());
                        }
                        SubscriptionHolder subscriptionHolder = SubscriptionHolder.instance;
                        subscriptionHolder.getClass();
                        if (!PatchProxy.proxy(new Object[]{idiomApp}, subscriptionHolder, SubscriptionHolder.changeQuickRedirect, false, 4234, new Class[]{Context.class}, Void.TYPE).isSupported) {
                            StringDecoder.xorTransform("", "");
                            Disposable disposable2 = SubscriptionHolder.subscription;
                            if (disposable2 != null) {
                                disposable2.dispose();
                            }
                            // Same replace-then-restart pattern, with each tick passed to an
                            // AppLaunchConsumer bound to this app instance.
                            SubscriptionHolder.subscription = Flowable.interval(60L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(new AppLaunchConsumer(idiomApp));
                        }
                        StartupTasks.start();
                    }
                    break;
                }
                
            default:
                {
                    // Any code other than 0 or 1 expects a LaunchActivity and a Throwable.
                    LaunchActivity launchActivity = (LaunchActivity) context;
                    Throwable th = (Throwable) t;
                    ChangeQuickRedirect changeQuickRedirect10 = LaunchActivity.changeQuickRedirect;
                    launchActivity.getClass();
                    if (PatchProxy.proxy(new Object[]{th}, launchActivity, LaunchActivity.changeQuickRedirect, false, 4821, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        break;
                    }
                    // String.valueOf turns a null message into the text "null", so logging never
                    // receives null.
                    AnalyticsTracker.log(StringDecoder.xorTransform("", ""), String.valueOf(th.getMessage()));
                    StatsReporter statsReporter2 = StatsReporter.INSTANCE;
                    final String xorTransform9 = StringDecoder.xorTransform("", "");
                    statsReporter2.getClass();
                    // The event is wrapped in a one-field JSON object under
                    // StatsReporter.PAIR_NAME and sent with StatsReporter.TAG_NAME; put may throw
                    // the JSONException that accept declares.
                    if (!PatchProxy.proxy(new Object[]{xorTransform9}, statsReporter2, StatsReporter.changeQuickRedirect, false, 209, new Class[]{String.class}, Void.TYPE).isSupported) {
                        Assertions.checkNotNull(xorTransform9, StringDecoder.xorTransform("", ""));
                        JSONObject _buyer2 = new JSONObject();
                        _buyer2.put(StatsReporter.PAIR_NAME, xorTransform9);
                        StatsReportHelper.get().reportJson(StatsReporter.TAG_NAME, _buyer2);
                    }
                    SettingsStore.getInstance().setStoredValue(1);
                    // Posting through the view queues the runnable on the UI thread, so it runs
                    // after this callback returns.
                    launchActivity.mBinding.dividerView.post(new DispatchRunnable3(launchActivity, 14));
                    break;
                }
                
        }
    }
}
