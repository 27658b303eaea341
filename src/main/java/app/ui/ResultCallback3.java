/*
 * Lets one listener object serve Lottie and also receive results through onResult.
 */
package app.ui;

public interface ResultCallback3<T> extends com.airbnb.lottie.LottieListener<T> {

    //    定义回调方法，用于返回结果
    void onResult(T result);
}
