package app.ui;

/** The common config the app hands its libraries: whether their features and their logging are on. */
public final class SdkConfig {
    public boolean enabled;
    public boolean loggingEnabled;
}
