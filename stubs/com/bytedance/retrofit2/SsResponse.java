// Stand-in for ByteDance retrofit (ttnet) class com.bytedance.retrofit2.SsResponse.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Header;

import java.util.List;

public abstract class SsResponse<T> {
    public abstract int code();

    public abstract List<Header> headers();

    public abstract T body();
}
