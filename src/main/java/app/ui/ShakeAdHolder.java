package app.ui;

import android.content.Context;

import java.util.function.Function;

/**
 * A loaded Baidu native ad that shows a shake view: a child bridge of the adapter that loaded it.
 * viewTag is the tag of the frame holding the shake view; dismissed is set once that view went away.
 */
public class ShakeAdHolder extends BridgeHandler {
    public String viewTag;
    public boolean dismissed;

    public ShakeAdHolder(BridgeHandler parent, Function callback) {
        super(parent, callback);
    }

    /** A child is never asked to load. */
    @Override
    public void onInit(Context context, AdRequest adRequest) {
    }
}
