/*
 * Base class for image load callbacks: subclasses supply caching, storage, item fetching and
 * display, and onResourceReady forwards a loaded image to showDrawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class ImageLoadHandler implements ImageLoadListener {

	public abstract boolean isEnabled();
	public abstract String getCacheKey();
	public abstract boolean saveToFile(File file);
	public abstract void clearCache();
	public abstract File getCacheDir();
	public abstract void setStoragePath(String path);
	public abstract List fetchItems(String host, List items) throws SSLPeerUnverifiedException;
	public abstract void showDrawable(Drawable drawable);

	@Override
	public boolean onResourceReady(Object nativeImage) {
		// The cast sits outside the try block, so a resource that is not a Drawable throws to the
		// caller.
		Drawable drawable = (Drawable) nativeImage;
		// Any failure while displaying is only printed, and the method returns false either way.
		try {
			ImageLoadHandler handler = this;
			handler.showDrawable(drawable);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}
}
