package cn.lorrerel.mwxg.ui;

public final class R {
    public static final class drawable {
        /**
         * Resource ids for drawables. Each must match a packaged image.
         */
        public static final int app_icon = 2131230810;
        public static final int cat_care = 2131230990;
        public static final int dog_play = 2131231017;
        public static final int grooming = 2131231107;
        public static final int lodge_hero = 2131231463;
    }

    public static final class string {
        /**
         * Resource id for the app name. It has the same value as the runtime package's app_name.
         */
        public static final int app_name = 2131820587;
    }

    public static final class style {
        /**
         * Resource id of the app theme. It must match the packaged styles.
         */
        public static final int Theme_MaoWangXiaoGuan = 2131886717;
    }
}
