/*
 * Gson-mapped response envelope holding a typed result and an ApiResponse2 message. Only result
 * has a setter. Gson needs the concrete T supplied, for example through a TypeToken, or it reads
 * result as a generic map or list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class ApiResponse3<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("result")
    private T result;
    @SerializedName("message")
    private ApiResponse2 message;

    public void setResult(T result) {
        this.result = result;
    }

    public final T getResult() {
        return result;
    }

    public final ApiResponse2 getMessage() {
        return message;
    }
}
