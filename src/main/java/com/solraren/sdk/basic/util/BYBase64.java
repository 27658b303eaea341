package com.solraren.sdk.basic.util;

import android.util.Base64;

/**
 * Base64 in the shape of java.util.Base64, which the SDK's lowest Android version lacks.
 */
public final class BYBase64 {
    private static final Decoder URL_DECODER = new Decoder(Base64.URL_SAFE);

    /**
     * The decoder of the URL and file name safe alphabet ("-" and "_"); padding may be left out.
     */
    public static Decoder getUrlDecoder() {
        return URL_DECODER;
    }

    public static final class Decoder {
        private final int flags;

        private Decoder(int flags) {
            this.flags = flags;
        }

        /**
         * The bytes src encodes; IllegalArgumentException when src is not valid Base64.
         */
        public byte[] decode(byte[] src) {
            return Base64.decode(src, flags);
        }
    }
}
