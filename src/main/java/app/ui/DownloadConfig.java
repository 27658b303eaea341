package app.ui;

/**
 * The download settings; ConfigBase saves and loads them as /Aria/DownloadConfig.properties.
 * convertSpeed makes DownloadTask4 store the speed as formatted text instead of the raw value.
 */
public class DownloadConfig extends ConfigBase {
    public boolean convertSpeed = false;
}
