/*
 * Sends one JSON request over HttpURLConnection and reports the outcome on the main thread through
 * RequestCallback. request does blocking network I/O on the calling thread. It reads a stored
 * cookie from SettingsStore's preferences, appends it to the URL, and sends params as a POST body.
 * On HTTP 200 it parses a message object into ApiResponse and writes the server time and any new
 * cookie back to the same preferences, so later requests carry the updated cookie.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求/数据解析类
 */
public final class JsonHttpRequest {

    public interface RequestCallback {
        void onSuccess(Object resultData);
        void onFailure(ApiResponse response);
    }

    public final String url;
    public final JSONObject params;
    public final RequestCallback callback;
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Every callback is posted through this handler, so onSuccess and onFailure run on the main
     * thread whatever thread called request.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean cookieEnabled = true;
    public boolean retryEnabled = false;

    public JsonHttpRequest(String url, JSONObject params, RequestCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Decodes the whole stream as UTF-8 in chunks of 4096 chars; try-with-resources closes the
     * reader, and with it the stream, even on error.
     */
    public static String readStream(InputStream is) throws IOException {
        StringWriter sw = new StringWriter();
        try (InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int len;
            while ((len = reader.read(buf)) != -1) {
                sw.write(buf, 0, len);
            }
            return sw.toString();
        }
    }

    public void request(final String method) {
        // Only a POST with retryEnabled gets a second attempt; for example, retryEnabled true with
        // GET still gives maxAttempts 1.
        int maxAttempts = retryEnabled && "POST".equals(method) ? 2 : 1;
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            HttpURLConnection conn = null;
            boolean headersAndBodySent = false;
            try {
                SettingsStore prefHelper = SettingsStore.instance;
                SharedPreferences prefs = prefHelper.prefs;

                String cookie = prefs.getString("coin_cookie", "");
                // With cookies enabled but none stored, the request fails at once with a 400
                // response and never connects.
                if (cookieEnabled && TextUtils.isEmpty(cookie)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new ApiResponse(HttpURLConnection.HTTP_BAD_REQUEST, "H4016"));
                        }
                    });
                    return;
                }
                String finalUrl = url;
                if (cookieEnabled && !TextUtils.isEmpty(cookie)) {
                    // The cookie is joined with '&', which assumes url already has a query part;
                    // for example, base?a=1 becomes base?a=1&cookie=value.
                    finalUrl += "&cookie=" + cookie;
                }

                URL url = new URL(finalUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(method);
                // Only POST enables output for a body; other methods send headers only.
                conn.setDoOutput("POST".equals(method));
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setInstanceFollowRedirects(true);
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(20 * 1000);

                conn.setRequestProperty("connection", "keep-alive");
                conn.setRequestProperty("Content-Encoding", "identity");
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Content-Type", "application/json");

                conn.connect();

                if ("POST".equals(method)) {
                    // A null params object sends an empty body.
                    String jsonParam = params != null ? params.toString() : "";
                    try (OutputStream os = conn.getOutputStream();
                         OutputStreamWriter writer = new OutputStreamWriter(os, StandardCharsets.UTF_8)) {
                        // Once the output stream is open the request is no longer retried.
                        headersAndBodySent = true;
                        writer.write(jsonParam);
                        writer.flush();
                    }
                }

                final int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String response = readStream(conn.getInputStream());
                    // A body that is not JSON, or that has no message object, throws
                    // JSONException. That goes to the catch below and, with no retry left after
                    // the body was sent, ends in onFailure with code 0.
                    JSONObject responseJson = new JSONObject(response);
                    JSONObject messageJson = responseJson.getJSONObject("message");
                    final ApiResponse response1 = ApiResponse.fromJson(messageJson);

                    // The server time is saved on every HTTP 200 reply, even when the message code
                    // reports an error.
                    prefs.edit().putLong("lck_sevtim", response1.serverTime).apply();
                    // An absent or empty cookie keeps the one already stored.
                    if (response1.cookie != null && !TextUtils.isEmpty(response1.cookie)) {
                        prefs.edit().putString("coin_cookie", response1.cookie).apply();
                    }

                    // Success needs both HTTP 200 and a message code of 200; otherwise the parsed
                    // ApiResponse itself is passed to onFailure.
                    if (response1.code == 200) {
                        final Object result = responseJson.opt("result");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A missing result is delivered as an empty string, so onSuccess
                                // is never given null.
                                callback.onSuccess(result != null ? result : "");
                            }
                        });
                    } else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(response1);
                            }
                        });
                    }
                } else {
                    // For a non-200 status, the status code and reason phrase go to onFailure; if
                    // reading the phrase fails, the message is empty.
                    String msg;
                    try {
                        msg = conn.getResponseMessage();
                    } catch (IOException ex) {
                        msg = "";
                    }
                    final String msg1 = msg;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new ApiResponse(responseCode, msg1));
                        }
                    });
                }
                // Any delivered result ends the attempt loop here; the finally block still
                // disconnects.
                return;
            } catch (JSONException | IOException e) {
                // A retry needs a POST with retries on, an output stream that was never opened,
                // and an attempt left. For example, a connect timeout on attempt 1 of 2 is
                // retried, while the same timeout on attempt 2 is reported.
                boolean shouldRetry = retryEnabled && "POST".equals(method) &&
                        !headersAndBodySent && attempt < maxAttempts;
                if (shouldRetry) {
                    try {
                        // Waits one second before the second attempt.
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        // An interrupt restores the interrupt flag and cancels the retry, so the
                        // failure is reported instead.
                        Thread.currentThread().interrupt();
                        shouldRetry = false;
                    }
                    if (shouldRetry) {
                        if (conn != null) conn.disconnect();
                        continue;
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Network and parse errors reach onFailure with code 0 and the exception's
                        // message.
                        callback.onFailure(new ApiResponse(0, e.getMessage()));
                    }
                });
                return;
            } finally {
                // Runs on every exit from an attempt, including return and continue, so each
                // attempt's connection is closed.
                if (conn != null) conn.disconnect();
            }
        }
    }
}
