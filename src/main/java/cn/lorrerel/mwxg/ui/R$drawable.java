package cn.lorrerel.mwxg.ui;

public final class R$drawable {
    /**
     * Resource ids for drawables. Each must match a packaged image.
     */
    public static final int app_icon = 2131230810;
    public static final int cat_care = 2131230990;
    public static final int dog_play = 2131231017;
    public static final int grooming = 2131231107;
    public static final int lodge_hero = 2131231463;
}
