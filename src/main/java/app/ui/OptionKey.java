package app.ui;

/**
 * Options read by the SDK's GIF decoders.
 */
public final class OptionKey {
    /**
     * When true, the GIF stream decoders decline every stream, even a GIF one.
     */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
