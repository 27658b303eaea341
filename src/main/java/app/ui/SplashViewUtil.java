package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;

/**
 * View pieces and sizing of the splash ad (SplashAd): the foreground that covers the splash until
 * the material shows, the default skip button, and the sizes of the material and of the head and
 * bottom strips beside it.
 */
public final class SplashViewUtil {

    /** A full-size layer drawn with the app's splash background. */
    public static RelativeLayout createForegroundContainer(Context context, Drawable background) {
        RelativeLayout container = new RelativeLayout(context);
        container.setBackground(background);
        return container;
    }

    /** The skip button used when the app gives none: white centred text on the round grey back. */
    public static TextView createDefaultSkipView(Context context) {
        TextView skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        skipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        skipView.setGravity(Gravity.CENTER);
        skipView.setBackgroundResource(R.drawable.mery_round_gray);
        int padding = BYDisplay.dp2px(4);
        skipView.setPadding(padding, padding, padding, padding);
        return skipView;
    }

    /**
     * New RelativeLayout params of the given size with one rule; margins are kept, earlier rules are
     * not.
     */
    public static void setSizeWithRule(View view, int width, int height, int rule) {
        RelativeLayout.LayoutParams params;
        if (view.getLayoutParams() != null) {
            params = new RelativeLayout.LayoutParams(new ViewGroup.MarginLayoutParams(view.getLayoutParams()));
        } else {
            params = new RelativeLayout.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    /** Width and height on the view's params; the head strip's height is the space it fills. */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
