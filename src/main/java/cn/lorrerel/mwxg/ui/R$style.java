package cn.lorrerel.mwxg.ui;

public final class R$style {
    /**
     * Resource id of the app theme. It must match the packaged styles.
     */
    public static final int Theme_MaoWangXiaoGuan = 2131886717;
}
