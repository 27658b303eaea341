package app.ui;

/**
 * The request options a load of the ad SDK's image loader (DecodeRegistry) keeps; nothing in the
 * sources reads them.
 */
public final class RequestSettings {
}
