/*
 * Runs HTTP GET and POST requests on a shared thread pool and reports each outcome through a
 * BYReqCallBack, either onSuccess with the response text or onFailed with a numeric code (1000
 * timeout, 1001 HTTP failure or redirect limit, 1002 other error) and a message. GET follows
 * 301/302/303 redirects by hand and retries a failed attempt, calling back at most once. POST
 * sends a JSON body, gzipping large ones, and can arm a main-thread timer that fails the request
 * if no result arrives in time. A RequestState, locked on itself, decides whether the worker or
 * the timer reports, so only one of them does. Both verbs log failures through netFailed, which
 * reads the server's error text via getNetFailedReason.
 */
package com.solraren.sdk.basic.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import app.ui.RequestState;

/**
 * Android  HTTP请求
 */
@Keep
public class BYNetRequest {
    public static String TAG = "[BYNetRequest] ";

    // 重试次数 和 重定向次数
    private static final int GET_RETRY_TIMES = 3;
    /**
     * Retries and redirects have separate budgets. A redirect refills the retry budget, so each
     * new URL gets its own full set of attempts.
     */
    private static final int GET_REDIRECT_TIMES = 5;


    /**
     * get 请求方法
     *
     * @param request:请求参数
     * @param callback:回调处理
     */
    public static void get(final BYReqModel request, final BYReqCallBack callback) {

        // 1.1 判断是否需要发起网络请求
        if (null == request || BYStringUtil.isEmpty(request.reqUrl)) {
            BYLog.w(TAG + "请求参数为空，无法发起网络请求");
            return;
        }

        // 在线程池中发起 GET 请求
        BYThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {

                // 声明变量：连接、异常重试 和 重定向重试
                HttpURLConnection connection = null;
                // Trace of a server that always answers 500: the attempts run with retryTimes 3, 2
                // and 1. Only the third reports, and then finally drops the count to 0, which ends
                // the loop.
                int retryTimes = GET_RETRY_TIMES;
                int redirectTimes = GET_REDIRECT_TIMES;
                String reqUrl = request.reqUrl;
                // Once an attempt is not a redirect, redirectTimes becomes 0, so the loop then
                // runs only on the retry budget.
                while (retryTimes > 0 || redirectTimes > 0) {

                    try {

                        /**
                         * 2. 网络连接
                         */
                        final URL url = new URL(reqUrl);
                        // The connection is also kept in the outer variable so that netFailed and
                        // finally can read from it and disconnect it.
                        final HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                        connection = httpConnection;

                        //设置请求头
                        httpConnection.setRequestProperty("User-Agent", BYDevice.getUAValue());
                        httpConnection.setRequestMethod("GET");
                        httpConnection.setConnectTimeout(request.timeoutMs);
                        httpConnection.setReadTimeout(request.timeoutMs);
                        // Automatic redirects are turned off so that the loop below can count them
                        // and rebuild the URL itself.
                        httpConnection.setInstanceFollowRedirects(false);

                        //正式建立连接 开始发送数据
                        httpConnection.connect();

                        final int code = httpConnection.getResponseCode();

                        //重定向 [301 ；302 ；303]
                        if (HttpURLConnection.HTTP_MOVED_TEMP == code || HttpURLConnection.HTTP_MOVED_PERM == code || HttpURLConnection.HTTP_SEE_OTHER == code) {
                            //如果超出重定向次数，跳出循环，返回失败
                            if (redirectTimes <= 0) {
                                // Reached after five redirects have been followed, or when a
                                // redirect answers an attempt made after an error. The request
                                // then ends with code 1001.
                                retryTimes = 0;
                                netFailed(connection, callback, 1001, "get重定向次数超限，limit：" + GET_REDIRECT_TIMES);
                                break;
                            }

                            //计数，finally 中会再减一次重试次数
                            redirectTimes--;
                            // This is set to one above the budget because finally always subtracts
                            // one. Each redirected URL therefore starts again at 3 attempts.
                            retryTimes = GET_RETRY_TIMES + 1;

                            //获取需要重定向到的地址
                            String location = httpConnection.getHeaderField("Location");
                            if (null == location) {
                                location = httpConnection.getHeaderField("location");
                            }
                            reqUrl = new URL(url, location).toString();

                            BYLog.d(TAG + "get 302 ,redirect url = " + reqUrl);
                            httpConnection.disconnect();
                        } else {
                            // 非重定向结果，不再进行重定向
                            redirectTimes = 0;

                            // 4. 解析结果
                            final InputStream bodyStream = code >= 400 ? httpConnection.getErrorStream() : httpConnection.getInputStream();
                            // A 4xx or 5xx response can have no error stream. The reader is then
                            // null and the body stays empty.
                            final BufferedReader in = null == bodyStream ? null : new BufferedReader(new InputStreamReader(bodyStream));

                            // 读取响应内容
                            final StringBuilder bodyBuff = new StringBuilder();
                            String inputLine;
                            // Lines are joined with no separator, so the line breaks of a
                            // multi-line body are lost.
                            while (null != in && (inputLine = in.readLine()) != null) {
                                bodyBuff.append(inputLine);
                            }
                            // 连接断开
                            httpConnection.disconnect();
                            final String returnBody = bodyBuff.toString();
                            BYLog.dev(TAG + "get response body: " + returnBody);

                            // Only 200 counts as success. Any other code, including other 2xx, is
                            // retried and then reported as 1001.
                            if (HttpURLConnection.HTTP_OK == code) {
                                BYLog.d(TAG + "get request success！");
                                retryTimes = 0;
                                if (null != callback) callback.onSuccess(returnBody);
                                httpConnection.disconnect();
                                break;
                            } else {
                                // This does not break out of the loop, so the request is retried,
                                // and onFailed fires only once, after the last failed attempt.
                                if (retryTimes <= 1) netFailed(connection, callback, 1001, "get 请求失败, code:" + code);
                            }
                        }


                    } catch (final SocketTimeoutException exception) {
                        // A timeout still uses up one retry. Clearing redirectTimes lets the retry
                        // budget alone end the loop.
                        redirectTimes = 0;
                        if (retryTimes <= 1) netFailed(connection, callback, 1000, "get接口请求超时");
                    } catch (final Throwable t) {
                        redirectTimes = 0;
                        t.printStackTrace();
                        if (retryTimes <= 1) netFailed(connection, callback, 1002, "get请求代码异常");
                    } finally {
                        // This also runs after the break statements above, so retryTimes can go
                        // below zero there. That is harmless because the loop has already ended.
                        retryTimes--;
                        try {
                            BYLog.dev(TAG + "retryTimes = " + retryTimes + ",redirectTimes = " + redirectTimes);
                            // This closes the connection on every path, including retries, before
                            // the next attempt opens a new one.
                            if (null != connection) connection.disconnect();
                        } catch (final Throwable t2) {
                            t2.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * 失败结果返回
     *
     * @param connection  请求
     * @param callback    回调
     * @param failedState 失败类型
     * @param tips        失败提示
     */
    private static void netFailed(final HttpURLConnection connection, final BYReqCallBack callback, final int failedState, final String tips) {
        // The server text is only logged. The callback receives the fixed tips message, not the
        // response body. Any exception is swallowed, so reporting a failure never throws back into
        // the worker or the timer.
        try {
            final String errorMsg = getNetFailedReason(connection);
            BYLog.e(TAG + "错误信息：" + tips + "，服务端返回相关信息：" + errorMsg);
            if (null != callback) callback.onFailed(failedState, tips);
            if (null != connection) connection.disconnect();
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The worker calls this under the same lock that the forced-timeout task uses. It returns
     * false if the timer already reported, and otherwise marks the request finished, which stops
     * the timer from reporting too.
     */
    private static boolean claimResult(final RequestState state) {
        synchronized (state) {
            if (state.timedOut) return false;
            state.finished = true;
            return true;
        }
    }

    /**
     * 用于非请求成功情况下，输出相关信息用于调试
     *
     * @param connection:http连接
     * @return 拼接的字符串
     */
    public static String getNetFailedReason(final HttpURLConnection connection) {
        try {
            // A missing connection yields the literal text "null", which is what a forced POST
            // timeout logs.
            if (connection == null) return "null";
            // 直接在错误流基础上输出信息
            InputStream errorStream = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // For a 3xx response this reads the normal input stream. When a 4xx or 5xx has no
            // error stream, the reader constructor throws and the method returns an empty string.
            BufferedReader in = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"));
            StringBuilder responseText = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // Unlike the GET body, lines are kept here, each ended with CRLF.
                responseText.append(line).append("\r\n");
            }

            return responseText.toString();
        } catch (final Throwable t) {
            t.printStackTrace();
        }

        return "";
    }

    /**
     * post 请求方法
     *
     * @param request:请求参数
     * @param callback:回调处理
     */
    public static void post(final BYReqModel request, final BYReqCallBack callback) {
        try {
            // 1 参数检查：发起网络请求前先判断是否需要发起网络请求
            if (null == request || BYStringUtil.isEmpty(request.reqUrl)) {
                BYLog.w(TAG + "请求参数为空，无法发起网络请求");
                return;
            }

            // This state is shared by the worker and the optional timeout task, and it decides
            // which of them delivers the result.
            final RequestState state = new RequestState();
            // 2 在 BYThreadPoolUtil 线程池中发起 POST 请求
            BYThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        // The body is sent exactly as the text form of reqBody.
                        final String postData = request.reqBody.toString();
                        BYLog.dev(TAG + "post请求body:" + postData);

                        //创建connect对象
                        URL url = new URL(request.reqUrl);
                        connection = (HttpURLConnection) url.openConnection();

                        //设置连接属性
                        connection.setDoOutput(true);   //使用URL连接进行输出
                        connection.setDoInput(true);    //使用URL连接进行输入
                        connection.setUseCaches(false);  //忽略缓存
                        connection.setRequestMethod("POST");

                        //设置超时参数
                        connection.setConnectTimeout(request.timeoutMs);
                        connection.setReadTimeout(request.timeoutMs);

                        //设置编码
                        connection.setRequestProperty("Charset", "UTF-8");
                        connection.setRequestProperty("Content-Type", "application/json");

                        //验证数据是否需要 gzip
                        byte[] postBytes = postData.getBytes();
                        // For example, a 1500-byte body is gzipped, and a 500-byte body is gzipped
                        // only when forceGzip is set. The size is measured in the default charset,
                        // but the compressed bytes come from UTF-8.
                        if (request.forceGzip || postBytes.length >= 1024) {
                            final int originSize = postBytes.length;
                            postBytes = BYUtil.gzipCompress(postData.getBytes("UTF-8"));
                            connection.setRequestProperty("Content-Encoding", "gzip");
                            BYLog.dev(TAG + "post 请求已设置gzip ");
                            BYUtil.printGzipCompressedSize(originSize, postBytes.length);
                        }

                        // This is taken after optional compression, so Content-Length matches the
                        // bytes actually written.
                        //设置请求头
                        connection.setRequestProperty("Content-Length", String.valueOf(postBytes.length));

                        //正式建立连接 开始发送数据
                        connection.connect();
                        // The write can block until the connect or read timeout. Any failure here
                        // goes to the catch blocks below.
                        final OutputStream os = connection.getOutputStream();
                        os.write(postBytes);
                        os.flush();
                        os.close();

                        // The connection is published only after the body is written. A forced
                        // timeout that fires earlier has no connection to disconnect.
                        if (null != state) state.connection = connection;

                        //阻塞等待服务回应
                        final int code = connection.getResponseCode();
                        // As with GET, only 200 is treated as success. POST makes no retries and
                        // does not handle redirects itself.
                        if (code == HttpURLConnection.HTTP_OK) {
                            BYLog.d(TAG + "网络请求返回正常");
                            final BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            String inputLine;
                            String bodyStr = "";
                            // The body lines are joined with no separator.
                            while ((inputLine = in.readLine()) != null) {
                                bodyStr += inputLine;
                            }
                            BYLog.dev(TAG + "post 接口返回body: " + bodyStr);
                            // The result is claimed only after the body has been read, so a forced
                            // timeout that fires during the read wins and this response is
                            // dropped.
                            if (null != state && !claimResult(state)) {
                                BYLog.d(TAG + "已超时，不处理接口返回信息");
                                return;
                            }
                            if (null != callback) callback.onSuccess(bodyStr);
                        } else {
                            // A non-200 code is reported as 1001 only if the timer has not
                            // reported first.
                            if (null != state && !claimResult(state)) return;
                            netFailed(connection, callback, 1001, "post 请求失败, code:" + code);
                        }
                    } catch (final SocketTimeoutException exception) {
                        // A read or connect timeout from the connection itself gives code 1000,
                        // the same code the forced timeout uses.
                        if (null != state && !claimResult(state)) return;
                        netFailed(connection, callback, 1000, "post接口请求超时");
                    } catch (final Throwable t) {
                        try {
                            // Every reporting path checks timedOut before reporting.
                            if (null != request && null != state && !claimResult(state)) {
                                BYLog.d(TAG + "已超时，不再处理异常事件");
                                return;
                            }

                            t.printStackTrace();
                            netFailed(connection, callback, 1002, "post接口请求代码异常");
                        } catch (final Throwable t2) {
                            t2.printStackTrace();
                        }
                    }

                    //设置标记：请求已结束
                    if (null != state) state.finished = true;

                }
            });

            //3. 有需要则启动超时任务
            if (request.forceTimeOut) {
                // The forced limit adds 800 ms to the connection timeout, e.g. timeoutMs 5000
                // gives 5800 ms. The connection's own timeout therefore usually fires first.
                final long delayMs = request.timeoutMs + 800;
                BYLog.dev(TAG + "开始进行超时强校验，强制时间：" + delayMs + " ms");
                // This task runs on the main thread, so a forced timeout calls onFailed on the
                // main thread, while every other result comes from a pool thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null == state) {
                                return;
                            }
                            final HttpURLConnection published;
                            // This is the same lock as claimResult. Checking finished and setting
                            // timedOut happen as one step, so the worker cannot report at the same
                            // moment.
                            synchronized (state) {
                                if (state.finished) {
                                    BYLog.d(TAG + "已返回结果，不进行超时判断");
                                    return;
                                }
                                state.timedOut = true;
                                published = state.connection;
                            }
                            BYLog.d(TAG + "net has delay after " + delayMs + " ms");
                            if (null != published) {
                                // The disconnect runs on a pool thread, not the main thread. It
                                // can end the worker's blocked read, and whatever the worker then
                                // reports is dropped because timedOut is already set.
                                BYThreadPoolUtil.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        published.disconnect();
                                    }
                                });
                            }
                            // No connection is passed here, so the log shows "null" for the server
                            // text, and the callback receives code 1000.
                            netFailed(null, callback, 1000, "post 请求强制超时");
                        } catch (final Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }, delayMs);
            }
        } catch (final Throwable t) {
            // A failure while scheduling the request is only printed, and the callback is not
            // called in that case.
            t.printStackTrace();
        }
    }
}
