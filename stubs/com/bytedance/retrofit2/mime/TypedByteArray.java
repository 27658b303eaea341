// Stand-in for ByteDance retrofit (ttnet) class com.bytedance.retrofit2.mime.TypedByteArray (a request body).
package com.bytedance.retrofit2.mime;

public class TypedByteArray implements TypedOutput {
    public TypedByteArray(String mimeType, byte[] bytes, String... chunks) {
    }
}
