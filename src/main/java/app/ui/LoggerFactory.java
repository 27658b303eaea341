/*
 * Supplies one shared logger that forwards each channel and message pair to a background writer,
 * but only once that writer has been initialized.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;

public abstract class LoggerFactory {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static DefaultLogger instance = null;

	public static ResultCallback2 getLogger() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5799, new Class[0],
				ResultCallback2.class);
		if (result.isSupported) {
			return (ResultCallback2) result.result;
		}
		// The second check under the class lock means two threads that both see null still create
		// only one DefaultLogger.
		if (instance == null) {
			synchronized (LoggerFactory.class) {
				if (instance == null) {
					instance = new DefaultLogger();
				}
			}
		}
		return instance;
	}

	public static final class DefaultLogger implements ResultCallback2 {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public final void onResult(String channel, String message) {
			if (PatchProxy.proxy(new Object[]{channel, message}, this, changeQuickRedirect, false, 5801,
					new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
				return;
			}
			// Null inputs are normalised: a missing channel becomes empty, and a missing message
			// becomes the text "null".
			if (channel == null) {
				channel = "";
			}
			if (message == null) {
				message = "null";
			}
			boolean debug = LogUtils.enabled;
			SimpleDateFormat format = LogWriter.dateFormat;
			// The LogWriter lock and its initialized flag decide whether a message is queued;
			// messages sent before initialization are dropped, not buffered.
			synchronized (LogWriter.class) {
				if (LogWriter.initialized) {
					try {
						LogWriter.executor.execute(new LogTask(channel, message));
					} catch (Exception e) {
						// Ignored.
					}
				}
			}
		}
	}
}
