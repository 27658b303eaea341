package app.ui;

/**
 * 通用结果回调接口，接收成功与否及消息。
 */
public interface ResultCallback4 {
    /**
     * 接收处理结果。
     * @param success 是否成功
     * @param message 附带消息
     */
    void onResult(boolean success, String message);
}
