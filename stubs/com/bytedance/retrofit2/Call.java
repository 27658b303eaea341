// Stand-in for ByteDance retrofit (ttnet) interface com.bytedance.retrofit2.Call.
package com.bytedance.retrofit2;

public interface Call<T> {
    SsResponse<T> execute() throws Exception;
}
