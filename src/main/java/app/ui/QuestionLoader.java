/*
 * Builds the question API lazily on shared NetworkClient state and asks it for the page number
 * saved in PreferManager. The request runs on the IO scheduler, and its result is delivered on the
 * main thread. A page goes to QuestionPageConsumer with the callback, and an error goes to
 * ErrorReporter with code 3.
 */
package app.ui;

import com.drabelix.question.helper.QuestionPageConsumer;
import com.jaldeto.rewardmore.common.core.PreferManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the next question page (PreferManager.questionNextPage) from the question server
 * (QuestionApi through NetworkClient); QuestionPageConsumer stores it and runs the callback.
 */
public final class QuestionLoader {
    public static final String TAG = XorCipher.xorTransform("", "");

    public static void loadQuestions(String tag, InvokeCallbackFunction callback) {
        questionApi().loadQuestion(PreferManager.getQuestionNextPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionPageConsumer<>(callback), new ErrorReporter(3));
    }

    /**
     * Double-checked locking on NetworkClient.class: the outer check skips the lock once the API
     * exists, and the inner check stops two threads from each creating it.
     */
    private static QuestionApi questionApi() {
        if (NetworkClient.dispatcher == null) {
            synchronized (NetworkClient.class) {
                if (NetworkClient.dispatcher == null) {
                    if (NetworkClient.instance == null) {
                        NetworkClient.instance = new NetworkClient();
                    }
                    NetworkClient.dispatcher = NetworkClient.retrofit.create(QuestionApi.class);
                }
            }
        }
        return NetworkClient.dispatcher;
    }
}
