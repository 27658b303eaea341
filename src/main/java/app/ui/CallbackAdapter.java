/*
 * Gathers three callback roles in one class: invoke logs a String through BYLog, reportStatsJson
 * forwards a named JSON payload to the StatsReportHelper singleton, and subscribe acts as an
 * RxJava source that emits the string from PreferManager.getOaidStr. Each method works only from
 * its arguments and shared singletons and never reads kind.
 */
package app.ui;

import android.text.TextUtils;

import com.ad.report.StatsReportHelper;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONObject;

public final class CallbackAdapter
implements BYAbsCallBack,
SharedHolder.ReportCallback,
ObservableOnSubscribe {
    // Selects which of the shared callbacks this instance stands for.
    public final int kind;

    public CallbackAdapter(int n10) {
        this.kind = n10;
    }

    @Override
    public final void invoke(Object object) {
        // The cast assumes a String argument; any other type throws ClassCastException before
        // anything is logged.
        String string2 = (String)object;
        BYLog.logDebug(string2);
    }

    public final void reportStatsJson(String string2, String string3, JSONObject jSONObject) {
        // The body runs only when PatchProxy.proxy reports the call as not supported. A null
        // payload is replaced by an empty JSONObject, so reportJson always receives an object, and
        // string3 is never passed on.
        if (!PatchProxy.proxy(new Object[]{string2, string3, jSONObject}, (Object)null, IdiomApp.changeQuickRedirect, (boolean)true, (int)2675, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE).isSupported) {
            StatsReportHelper statsReportHelper = StatsReportHelper.get();
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            statsReportHelper.reportJson(string2, jSONObject);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        if (!PatchProxy.proxy(new Object[]{observableEmitter}, (Object)null, IdiomApp.changeQuickRedirect, (boolean)true, (int)2674, new Class[]{ObservableEmitter.class}, Void.TYPE).isSupported) {
            String string2 = PreferManager.getOaidStr();
            // TextUtils.isEmpty is true for both null and "", so the source emits exactly one of
            // two outcomes. A non-empty string is emitted once and then completed. A missing one
            // becomes an onError whose message comes from StringDecoder, so subscribers never see
            // an empty value.
            boolean bl2 = TextUtils.isEmpty((CharSequence)string2);
            if (bl2) {
                string2 = StringDecoder.xorTransform("", "");
                Throwable throwable = new Throwable(string2);
                observableEmitter.onError(throwable);
            } else {
                observableEmitter.onNext(string2);
                observableEmitter.onComplete();
            }
        }
    }
}
