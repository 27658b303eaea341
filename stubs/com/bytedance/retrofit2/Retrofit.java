// Stand-in for ByteDance retrofit (ttnet) class com.bytedance.retrofit2.Retrofit: no network, so every call of a created service fails with an IOException.
package com.bytedance.retrofit2;

import java.io.IOException;
import java.lang.reflect.Proxy;

public class Retrofit {
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        Call<Object> call = () -> {
            throw new IOException("no network");
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getReturnType() == Call.class ? call : null);
    }
}
