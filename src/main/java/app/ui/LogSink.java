package app.ui;

import java.io.File;

/** Where log lines go: opened on a file, written a line at a time, closed again. */
public abstract class LogSink {

	public abstract boolean isEnabled();
	public abstract String getCacheKey();
	public abstract boolean saveToFile(File file);
	public abstract void clearCache();
	public abstract File getCacheDir();
	public abstract void setStoragePath(String path);
}
