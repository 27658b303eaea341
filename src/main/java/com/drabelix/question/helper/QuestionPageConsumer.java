/*
 * Handles each page of fetched questions. It advances a stored page counter that wraps after 25,
 * then appends the questions to the JSON list saved in preferences and mirrored into
 * BalloonManager. It then enqueues a one-time PreLoadVideoWork job for the questions' video URLs;
 * while the common-video flag is unset, the job also carries three fixed URLs and the flag is set.
 * The callback runs last on every call, including an empty page.
 */
package com.drabelix.question.helper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.Gson;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.ui.BalloonManager;
import app.ui.CollectionUtils;
import app.ui.InvokeCallbackFunction;
import app.ui.JsonUtils;
import app.ui.Question;
import app.ui.QuestionListTypeToken;
import app.ui.VoidValue;
import app.ui.XorCipher;

public final class QuestionPageConsumer<T> implements Consumer<List<Question>> {

    /**
     * Optional; when null, the final call is skipped.
     */
    public final Function0<VoidValue> callback;

    public QuestionPageConsumer(InvokeCallbackFunction callback) {
        this.callback = callback;
    }

    @Override
    public void accept(List<Question> questions) {
        // Example: a stored 25 becomes 26, which is over 25 and resets to 1, so pages cycle from 1
        // to 25.
        PreferManager.setQuestionNextPage(PreferManager.getQuestionNextPage() + 1);
        if (PreferManager.getQuestionNextPage() > 25) {
            PreferManager.setQuestionNextPage(1);
        }

        // An empty page still advances the counter but saves nothing and queues no work.
        if (!questions.isEmpty()) {
            // An empty stored string means no page is saved yet, so the list is written fresh.
            if (PreferManager.getCurPageQuestionStr().length() == 0) {
                String questionStr = JsonUtils.toJson(questions);
                PreferManager.setCurPageQuestionStr(questionStr);
                BalloonManager.getInstance().tipRecords = questions;
            } else {
                String curPageQuestionStr = PreferManager.getCurPageQuestionStr();
                Type type = new QuestionListTypeToken().getType();
                // Robust hot-patch hooks are tried before parsing with Gson
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{curPageQuestionStr, type}, null,
                        JsonUtils.changeQuickRedirect, true, 5577, new Class[]{String.class, Type.class}, Object.class);
                // A hook's result is used only when its isSupported is true; otherwise the next
                // step is tried.
                Object parsed;
                if (patchResult.isSupported) {
                    parsed = patchResult.result;
                } else {
                    Gson gson = JsonUtils.getGson();
                    PatchProxyResult gsonPatchResult = PatchProxy.proxy(new Object[]{gson, curPageQuestionStr, type}, null,
                            JsonUtils.changeQuickRedirect, true, 5581, new Class[]{Gson.class, String.class, Type.class},
                            Object.class);
                    if (gsonPatchResult.isSupported) {
                        parsed = gsonPatchResult.result;
                    } else {
                        parsed = gson.fromJson(curPageQuestionStr, type);
                    }
                }
                // The cast needs an ArrayList; Gson builds one for a List type.
                ArrayList<Question> al = (ArrayList<Question>) parsed;
                // New questions go after the saved ones, so the stored list grows with each page
                // and nothing here trims it.
                al.addAll(questions);
                String questionStr = JsonUtils.toJson(al);
                PreferManager.setCurPageQuestionStr(questionStr);
                // BalloonManager gets the same merged list that was just saved.
                BalloonManager.getInstance().tipRecords = al;
            }

            // 预加载视频
            final ArrayList<String> videoUrls = new ArrayList<>();
            // 保证只请求一次
            if (!PreferManager.getHasCacheCommonVideo()) {
                videoUrls.add(XorCipher.xorDecrypt("", ""));
                videoUrls.add(XorCipher.xorDecrypt("", ""));
                videoUrls.add(XorCipher.xorDecrypt("", ""));
                // The flag is set when the job is queued, not when the download succeeds, so these
                // URLs are not queued again even if that job fails.
                PreferManager.setHasCacheCommonVideo(true);
            }

            ArrayList<String> videoUrlList = new ArrayList<>(CollectionUtils.collectionSize(questions));
            for (Object item : questions) {
                // URLs are taken in question order and added as they are, without any check.
                videoUrlList.add(((Question) item).getVideoUrl());
            }
            videoUrls.addAll(videoUrlList);
            // Fixed URLs come first, then the page's URLs in question order.
            String[] videoUrlsArray = videoUrls.toArray(new String[0]);

            final Data build = new Data.Builder()
                    .putStringArray(XorCipher.xorDecrypt("", ""), videoUrlsArray)
                    .build();

            final WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> b =
                    new OneTimeWorkRequest.Builder(PreLoadVideoWork.class);

            b.setInputData(build);
            final WorkRequest build1 = b.build();

            final OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) build1;
            // Each non-empty page enqueues its own job; URLs already in the cache are skipped by
            // CacheWriter inside the worker.
            WorkManager.getInstance(IdiomApp.instance).enqueue(oneTimeWorkRequest);
        }
        if (callback != null) {
            // Runs whether or not work was queued.
            callback.invoke();
        }
    }
}
