/*
 * Takes one bitmap pool and one array pool from glide and shares them across all decoders that
 * need them, registering each decoder under a source type, a result type and a bucket name. One
 * static WebpBitmapDecoder backs both the ByteBuffer and InputStream Bitmap decoders, which in
 * turn back the BitmapDrawable decoders. The animated decoder and the ByteBufferWebpDecoder are
 * each wrapped once for each source type.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Registers decoders for static and animated webp images and puts an encoder for
 * {@link WebpDrawable} at the front of the encoder list.
 */
public final class WebpGlideModule extends BaseRequestHandler {
    public final void load(Context context, AdRequest3 glide, AdLoadListener registry) {
        Resources resources = context.getResources();
        BitmapPool bitmapPool = glide.bitmapPool;
        ValueStore arrayPool = glide.valueStore;
        // The static decoder also takes the registry's parsers and the display metrics of the
        // context's resources.
        WebpBitmapDecoder webpBitmapDecoder =
                new WebpBitmapDecoder(registry.getParsers(), resources.getDisplayMetrics(),
                        bitmapPool, arrayPool);
        AnimatedWebpDecoder animatedWebpDecoder = new AnimatedWebpDecoder(arrayPool, bitmapPool);
        ByteBufferBitmapDecoder byteBufferDecoder =
                new ByteBufferBitmapDecoder(webpBitmapDecoder);
        InputStreamBitmapDecoder streamBitmapDecoder =
                new InputStreamBitmapDecoder(webpBitmapDecoder, arrayPool);
        ByteBufferWebpDecoder webpDecoder = new ByteBufferWebpDecoder(context, arrayPool, bitmapPool);
        registry.register(byteBufferDecoder, ByteBuffer.class, Bitmap.class,
                "Bitmap");
        registry.register(streamBitmapDecoder, InputStream.class, Bitmap.class,
                "Bitmap");
        // The BitmapDrawable decoders reuse the Bitmap decoders above, together with the context's
        // resources.
        registry.register(
                new ResourceUriDecoder(resources, byteBufferDecoder),
                ByteBuffer.class,
                BitmapDrawable.class,
                "BitmapDrawable");
        registry.register(
                new ResourceUriDecoder(resources, streamBitmapDecoder),
                InputStream.class,
                BitmapDrawable.class,
                "BitmapDrawable");
        registry.register(
                new WebpByteBufferDecoder(animatedWebpDecoder), ByteBuffer.class,
                Bitmap.class, "Bitmap");
        registry.register(
                new WebpStreamDecoder(animatedWebpDecoder), InputStream.class,
                Bitmap.class, "Bitmap");
        // WebpDrawable decoding is registered for ByteBuffer directly and for InputStream through
        // LegacyStreamDecoder, both in the legacy_prepend_all bucket.
        registry.register(webpDecoder, ByteBuffer.class, WebpDrawable.class, "legacy_prepend_all");
        registry.register(
                new LegacyStreamDecoder(webpDecoder, arrayPool), InputStream.class,
                WebpDrawable.class, "legacy_prepend_all");
        WebpEncoder encoder = new WebpEncoder();
        EncoderList encoders = registry.encoderList;
        // The insertion holds the encoder list's lock, so it cannot interleave with other code
        // that locks the same list.
        synchronized (encoders) {
            encoders.entries.add(0, new EncoderList.Entry(WebpDrawable.class, encoder));
        }
    }
}
