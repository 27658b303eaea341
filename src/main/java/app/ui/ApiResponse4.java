/*
 * Generic response envelope that Gson fills from the JSON keys message and result; only the result
 * has accessors here.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public final class ApiResponse4<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("message")
    private ApiResponse2 message;

    @SerializedName("result")
    private T result;


    public void setResult(T result) {
        this.result = result;
    }

    public final T getResult() {
        return result;
    }
}
