package app.ui;

/** Runs a JsonHttpRequest as a POST on JsonHttpRequest.EXECUTOR (quiz progress, rewards, withdraw by code, login). */
public final class PostTask implements Runnable {

    public final JsonHttpRequest request;

    public PostTask(JsonHttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.request("POST");
    }
}
