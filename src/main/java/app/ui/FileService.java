package app.ui;

/**
 * The file access of the media store thumbnail lookup; {@link ImageDecoderContext} makes its
 * default one when the class loads.
 */
public final class FileService {
}
