package app.ui;

/**
 * The registry of the SDK's image loader (its copy of Glide's Registry): the decoders, encoders
 * and header parsers that modules register through AdLoadCallback.load. The members modules call
 * (register, getParsers, encoderList, used by WebpGlideModule) are not here yet.
 */
public final class AdLoadListener {
}
