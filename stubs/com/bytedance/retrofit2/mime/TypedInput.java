// Stand-in for ByteDance retrofit (ttnet) interface com.bytedance.retrofit2.mime.TypedInput.
package com.bytedance.retrofit2.mime;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    InputStream in() throws IOException;
}
