// Stand-in for ByteDance ttnet class com.bytedance.ttnet.utils.RetrofitUtils.
package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.Retrofit;

public class RetrofitUtils {
    public static Retrofit getSsRetrofit(String baseUrl) {
        return new Retrofit();
    }
}
