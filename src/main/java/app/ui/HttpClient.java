/*
 * Sends one blocking HTTP request per call and returns the status as a string together with the
 * response body. Three record operations map onto it: queryRecords is a GET with a cookie,
 * uploadProof POSTs the proof bytes, and submitRecord is a GET whose body is saved to a file.
 * Exceptions raised during the request are caught and printed rather than thrown. The status stays
 * -1 if no response code was read, and the content is null unless the status is 200 and the body
 * was kept in memory.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import ms.bz.bd.c.k4.a_2;

public final class HttpClient extends AbstractRecordDispatcher {
    public SSLSocketFactory sslSocketFactory;

    /**
     * 统一的http请求方法
     *
     * @param urlString  请求地址
     * @param payload    post请求内容
     * @param sessionId  http请求的cookie
     * @param savePath   保存服务器返回的数据，尤其是二进制数据
     * @param isPost     是否是post请求
     * @return 服务器返回的http响应状态码和内容
     */
    public final Object[] request(String urlString, byte[] payload, String sessionId, String savePath,
                                  boolean isPost) {
        a_2 trace = new a_2();
        int status = -1;
        HttpURLConnection connection = null;
        OutputStream output = null;
        InputStream input = null;
        byte[] resultContent = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                // The socket factory is built on first HTTPS use, and checked again under the
                // class lock; init with nulls takes the default key managers, trust managers and
                // randomness.
                if (sslSocketFactory == null) {
                    synchronized (HttpClient.class) {
                        if (sslSocketFactory == null) {
                            SSLContext ctx = SSLContext.getInstance("TLS");
                            ctx.init(null, null, null);
                            sslSocketFactory = ctx.getSocketFactory();
                        }
                    }
                }
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            // The connect timeout is 10 seconds and the read timeout is 5 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("User-Agent", "ByteDance-MSSDK");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // The cookie is added only for a non-blank id; for example, "abc" is sent as
            // "sessionid=abc".
            if (sessionId != null && sessionId.trim().length() > 0) {
                connection.setRequestProperty("Cookie", String.format("sessionid=%s", sessionId));
            }
            trace.a(urlString);
            // A body is written only for POST; otherwise the connection uses its default GET.
            if (isPost) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                output = new DataOutputStream(connection.getOutputStream());
                output.write(payload);
                output.flush();
            }
            // Reading the response code is what sends the request and waits for the reply.
            status = connection.getResponseCode();
            trace.b(connection.getHeaderField("x-tt-logid"), status);
            // The body is read only for status 200; any other status returns null content.
            if (status == HttpURLConnection.HTTP_OK) {
                byte[] ret;
                input = new BufferedInputStream(connection.getInputStream());
                OutputStream data;
                // When a save path is given, the body streams to that file and the returned
                // content is null; otherwise it is collected in memory.
                if (savePath != null) {
                    data = new FileOutputStream(savePath);
                } else {
                    data = new ByteArrayOutputStream();
                }
                try {
                    byte[] buffer = new byte[256];
                    int count;
                    // The body is copied in 256-byte chunks until read returns -1.
                    while ((count = input.read(buffer)) > 0) {
                        data.write(buffer, 0, count);
                    }
                    data.flush();
                    if (data instanceof ByteArrayOutputStream) {
                        ret = ((ByteArrayOutputStream) data).toByteArray();
                    } else {
                        ret = null;
                    }
                } finally {
                    // The sink is closed even if copying fails.
                    data.close();
                }
                resultContent = ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
            trace.a(connection != null ? connection.getHeaderField("x-tt-logid") : null, status);
        } finally {
            // Streams and the connection are released whether the request succeeded or failed.
            closeInput(input);
            closeOutput(output);
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The status is returned as a decimal string: 200 gives "200", and a failure before any
        // response gives "-1".
        return new Object[]{"" + status, resultContent};
    }

    @Override
    public final Object[] queryRecords(String urlString, String sessionId) {
        // Issues a GET with no body and returns the response in memory.
        return request(urlString, null, sessionId, null, false);
    }

    @Override
    public final Object[] uploadProof(String urlString, String sessionId, byte[] proof) {
        // POSTs the proof bytes with the session cookie.
        return request(urlString, proof, sessionId, null, true);
    }

    @Override
    public final Object[] submitRecord(String urlString, String savePath) {
        // Issues a GET with no cookie and writes the body to savePath.
        return request(urlString, null, null, savePath, false);
    }
}
