package app.ui;

import com.bumptech.glide.gifdecoder.GifDecoder;

/** Holds the bitmap provider that a frame decoder takes its frame bitmaps from and returns them to. */
public final class BitmapCacheHolder {
    public final GifDecoder.BitmapProvider provider;

    public BitmapCacheHolder(GifDecoder.BitmapProvider provider) {
        this.provider = provider;
    }
}
