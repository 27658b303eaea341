// Stand-in for the renamed webp header parser of the glide webp integration (com.bumptech.glide.integration.webp.WebpHeaderParser); it hands on to the served one.
package com.bumptech.glide.integration.webp;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class OooO00o {
    public static OooO getType(InputStream is, ArrayPool byteArrayPool) throws IOException {
        return OooO.valueOf(WebpHeaderParser.getType(is, byteArrayPool).name());
    }

    public enum OooO {
        WEBP_SIMPLE,
        WEBP_LOSSLESS,
        WEBP_LOSSLESS_WITH_ALPHA,
        WEBP_EXTENDED,
        WEBP_EXTENDED_WITH_ALPHA,
        WEBP_EXTENDED_ANIMATED,
        NONE_WEBP
    }
}
