/*
 * Handles the feedback dialog's submit click. It reads the contact and feedback text from the
 * dialog's binding and stops when the feedback is empty. Otherwise it posts both in a map through
 * the API, then shows a short toast and dismisses the dialog without waiting for the server's
 * answer.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * FeedbackDialog's submit button: as FeedBackActivity does, an empty feedback is not sent; otherwise
 * the contact and the feedback go to the server (ConfigApi.submitSuggestion) and the dialog closes.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final View view;
    public final FeedbackDialog dialog;

    public SubmitClickListener(TextView view, FeedbackDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WithdrawDialogBinding binding = dialog.getBinding();
        // String.valueOf turns a null text into the string "null", so neither value passed on is
        // ever null.
        String contact = String.valueOf(binding.accountInput.getText());
        String feedback = String.valueOf(binding.nameInput.getText());
        // Only zero-length feedback stops here; feedback made only of spaces is still sent.
        if (TextUtils.isEmpty(feedback)) {
            return;
        }
        HashMap<String, String> content = new HashMap<>();
        content.put(XorCipher.xorTransform("", ""), contact);
        content.put(XorCipher.xorTransform("", ""), feedback);
        // The request runs on the IO scheduler and its result comes back on the main thread.
        // Success goes to ObjectConsumer.INSTANCE and errors go to an ErrorReporter built with 3.
        HttpClientHolder.getInstance().getApi().submitSuggestion(content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectConsumer.INSTANCE, new ErrorReporter(3));
        // The toast and the dismissal run right after subscribing, so they happen whatever the
        // request's outcome.
        Toast.makeText(v.getContext(), XorCipher.xorTransform("", ""), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
