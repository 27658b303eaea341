package app.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide's entry under its obfuscated names (MessageAdapter): 垡玖 is with(View), 櫓昛刓叡賜 is load(String); see lx0. */
public final class ir {
    public final RequestManager manager;

    public ir(RequestManager manager) {
        this.manager = manager;
    }

    public static ir 垡玖(View view) {
        return new ir(Glide.with(view));
    }

    public final lx0 櫓昛刓叡賜(String url) {
        return new lx0(manager.load(url));
    }
}
