package app.ui;

/** Runs a JsonHttpRequest as a GET on JsonHttpRequest.EXECUTOR (withdraw records, balance). */
public final class RequestTask implements Runnable {

    public final JsonHttpRequest request;

    public RequestTask(JsonHttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.request("GET");
    }
}
