package app.ui;

/** Outcome of a withdraw by code (WithdrawalApi.withdrawByCode): the task id on success, else the message to show. */
public interface FailCallback {
    void onFail(String message);

    void onSuccess(long taskId);
}
