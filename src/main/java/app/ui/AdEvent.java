package app.ui;

/**
 * Marks an ad load (BaseAd2) handed to material caching, device-info building and image
 * download; those helpers cast it back to BaseAd2.
 */
public interface AdEvent {
}
