package app.ui;

import com.solraren.sdk.R;

/**
 * The Mercury SDK's defaults: its version and the text colours (resource ids) of a letter-chain
 * ad.
 */
public final class LetterThemeDefaults {
    public static final String sdkVersion = "4.7.2";
    public static final int defaultTitleColor = R.color.mery_text_black;
    public static final int defaultTextColor = R.color.mery_text_black;
}
