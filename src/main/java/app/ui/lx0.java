package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Glide's RequestBuilder under its obfuscated names (MessageAdapter): 祴嚚橺谋肬鬧舘 is centerCrop(), 癎躑選熁 is into(ImageView). */
public final class lx0 {
    public final RequestBuilder<Drawable> builder;

    public lx0(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public final Object 祴嚚橺谋肬鬧舘() {
        return new lx0(builder.centerCrop());
    }

    public final void 癎躑選熁(ImageView view) {
        builder.into(view);
    }
}
