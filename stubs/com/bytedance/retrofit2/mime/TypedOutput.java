// Stand-in for ByteDance retrofit (ttnet) interface com.bytedance.retrofit2.mime.TypedOutput (a request body).
package com.bytedance.retrofit2.mime;

public interface TypedOutput {
}
