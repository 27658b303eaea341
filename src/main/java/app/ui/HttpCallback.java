package app.ui;

import java.io.IOException;

/**
 * HTTP请求回调接口
 */
public interface HttpCallback {

    /**
     * 请求成功回调
     */
    void onResponse(Cancelable call, Response2 response) throws IOException;

    /**
     * 请求异常回调
     */
    void onFailure(Cancelable call, IOException e);
}
