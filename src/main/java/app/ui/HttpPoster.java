/*
 * Sends one form-encoded POST to a fixed HTTPS endpoint and reports the outcome as a pair of
 * status code and text. The string argument becomes the UTF-8 request body, and each map entry
 * becomes a request header. On success the text is the response body; on a failure it is the
 * message of the thrown error. The code stays -1 unless a response code was read. Each path closes
 * the input stream it opened and disconnects when it holds the connection.
 */
package app.ui;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public final class HttpPoster {

    /**
     * Blocking network I/O with connect and read timeouts of up to five seconds each; Android
     * rejects network calls on the main thread, so callers must run it elsewhere.
     */
    public static Pair<Integer, String> post(String str, HashMap<String, String> map) {
        String message;
        // -1 means no response code was obtained, which is what the pair carries when connecting
        // or writing fails.
        int i = -1;
        HttpURLConnection httpURLConnection = null;
        DataOutputStream dataOutputStream;
        InputStream inputStream = null;
        try {
            HttpURLConnection openConnection = (HttpURLConnection) new URL("https://h.trace.qq.com/kv").openConnection();
            try {
                openConnection.setRequestMethod("POST");
                openConnection.setDoOutput(true);
                openConnection.setDoInput(true);
                openConnection.setUseCaches(false);
                openConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Headers must be set before connect(), which would otherwise reject them. An
                // empty map adds none beyond Content-Type.
                if (!map.isEmpty()) {

                    // A key equal to Content-Type replaces the form type set above, because
                    // setRequestProperty overwrites an existing value.
                    for (HashMap.Entry<String, String> entry : map.entrySet()) {
                        openConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                // Both limits are in milliseconds.
                openConnection.setConnectTimeout(5000);
                openConnection.setReadTimeout(5000);
                openConnection.connect();
                // 发起POST请求
                byte[] bytes = str.getBytes("UTF-8");
                dataOutputStream = new DataOutputStream(openConnection.getOutputStream());
                try {
                    dataOutputStream.write(bytes);
                    dataOutputStream.flush();
                    // Closing the body stream finishes the request so that the response code can
                    // be read.
                    dataOutputStream.close();
                    // Already closed; a later failure must not close it again
                    dataOutputStream = null;
                    // Codes of 400 and above return their body on the error stream rather than the
                    // input stream.
                    i = openConnection.getResponseCode();
                    if (i >= 400) {
                        inputStream = openConnection.getErrorStream();

                    }else {
                        inputStream = openConnection.getInputStream();

                    }


                } catch (Throwable th) {
                    // A failure while writing or reading the code lands here. The pair keeps
                    // whatever code was set, -1 if none, together with the error's message, which
                    // can be null.
                    Throwable th2 = th;
                    httpURLConnection = openConnection;
                    Closeable closeable = dataOutputStream;

                    message = th2.getMessage();
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Exception e) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e2) {
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    return new Pair<>(Integer.valueOf(i), message);
                }
                // A CRLF is appended after each line, so a body of "ok" becomes "ok\r\n" and an
                // empty body gives an empty string.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                    sb.append("\r\n");
                }
                // Closing the reader also closes inputStream beneath it.
                bufferedReader.close();
                message = sb.toString();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e3) {
                    }
                }
                if (openConnection != null) {
                    openConnection.disconnect();
                }
                httpURLConnection = openConnection;
            } catch (Throwable th3) {
                dataOutputStream = null;
                httpURLConnection = openConnection;
                Throwable th2 = th3;
                message = th2.getMessage();
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (Exception e5) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e6) {
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return new Pair<>(Integer.valueOf(i), message);
            }
        } catch (Throwable th4) {
            dataOutputStream = null;
            message = th4.getMessage();
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception e7) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e8) {
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            return new Pair<>(Integer.valueOf(i), message);
        }
        return new Pair<>(Integer.valueOf(i), message);
    }
}
