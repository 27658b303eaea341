package app.ui;

/**
 * The image loader's decode settings that its context (AppContext2) carries; nothing reads them yet.
 */
public final class DecodeOptions {
}
