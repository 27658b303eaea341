/*
 * Singleton entry points for the withdrawal service. Each method builds a signed URL from the
 * RewardReporter context, pairs a JSON body with a response handler in a JsonHttpRequest, and
 * queues it on JsonHttpRequest.EXECUTOR, so the caller returns before any result. withdrawByCode
 * chains through WithdrawCodeCallback into withdraw, whose success in turn triggers
 * fetchWithdrawRecords, whose records are saved in PreferManager. Each method first calls
 * PatchProxy.proxy and skips its body if a patch reports that it handled the call.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawalApi {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WithdrawalApi instance = new WithdrawalApi();
    public static final String TAG = WithdrawalApi.class.getSimpleName();

    public static void fetchRecordsNow(WithdrawalApi withdrawalApi) {
        if (PatchProxy.proxy(new Object[]{withdrawalApi, null, new Integer(1), null}, null, changeQuickRedirect, true, 2725, new Class[]{WithdrawalApi.class, Function1.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes the records with no result callback, so only RecordCallback's PreferManager
        // update takes place.
        withdrawalApi.fetchWithdrawRecords(null);
    }

    public final void fetchWithdrawRecords(Function1<? super List<? extends WithdrawalRecord>, Unit> function1) {
        if (PatchProxy.proxy(new Object[]{function1}, this, changeQuickRedirect, false, 2724, new Class[]{Function1.class}, Void.TYPE).isSupported) {
            return;
        }
        RewardReporter rewardReporter = RewardReporter.getInstance();
        RecordCallback recordCallback = new RecordCallback(function1);
        rewardReporter.getClass();
        // The record request sends an empty JSON object, with WithdrawalCallback wrapping
        // RecordCallback as the response handler.
        JsonHttpRequest jsonHttpRequest = new JsonHttpRequest(AppUtils.buildSignedUrl(RewardReporter.getInstance().context, "https://rw.service.example/api/v1/task/withdrawal/record"), new JSONObject(), new WithdrawalCallback(recordCallback));
        RequestTask requestTask = new RequestTask(jsonHttpRequest);
        JsonHttpRequest.EXECUTOR.execute(requestTask);
    }

    public final void withdraw(CompletionListener completionListener, boolean refreshAfter) {
        // The boolean is boxed as a Byte holding 0 or 1 in the PatchProxy argument array, while
        // the declared parameter type stays boolean.
        Object[] objArr = {completionListener, new Byte(refreshAfter ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 2720, new Class[]{CompletionListener.class, cls}, Void.TYPE).isSupported) {
            return;
        }
        RewardReporter rewardReporter = RewardReporter.getInstance();
        WithdrawResultCallback withdrawResultCallback = new WithdrawResultCallback(completionListener, refreshAfter);
        rewardReporter.getClass();
        // Sends the same empty body as the record request, but BalanceResponseHandler routes the
        // reply to WithdrawResultCallback.
        JsonHttpRequest jsonHttpRequest = new JsonHttpRequest(AppUtils.buildSignedUrl(RewardReporter.getInstance().context, "https://rw.service.example/api/v1/task/withdrawal"), new JSONObject(), new BalanceResponseHandler(withdrawResultCallback));
        RequestTask requestTask = new RequestTask(jsonHttpRequest);
        JsonHttpRequest.EXECUTOR.execute(requestTask);
    }

    public final void withdrawByCode(long taskId, String code, FailCallback failCallback) {
        if (PatchProxy.proxy(new Object[]{new Long(taskId), code, failCallback}, this, changeQuickRedirect, false, 2726, new Class[]{Long.TYPE, String.class, FailCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        RewardReporter rewardReporter = RewardReporter.getInstance();
        WithdrawCodeCallback withdrawCodeCallback = new WithdrawCodeCallback(failCallback, taskId);
        rewardReporter.getClass();
        JSONObject params = new JSONObject();
        // A failed put is only printed, and the request is still sent with whatever fields were
        // added.
        try {
            params.put("code", code);
            params.put("channel", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonHttpRequest jsonHttpRequest = new JsonHttpRequest(AppUtils.buildSignedUrl(RewardReporter.getInstance().context, "https://wd.service.example/api/v1/task/withdrawal"), params, new CodeResponseHandler(withdrawCodeCallback));
        // This request runs as a PostTask, while the other two use a RequestTask.
        PostTask postTask = new PostTask(jsonHttpRequest);
        JsonHttpRequest.EXECUTOR.execute(postTask);
    }
}
