package cn.lorrerel.mwxg.ui;

public final class R$string {
    /**
     * Resource id for the app name. It has the same value as the runtime package's app_name.
     */
    public static final int app_name = 2131820587;
}
