package app.ui;

/**
 * The media store query an {@link ImageDecoderContext} reads thumbnails through.
 */
public interface MediaSource {
}
