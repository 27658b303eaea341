package com.jaldeto.rewardmore;

public final class R$xml {
    public static final int bd_file_paths = 0x7f140000;
    public static final int bytedance_file_paths = 0x7f140001;
    public static final int gdt_file_path = 0x7f140002;
    public static final int live_wallpaper = 0x7f140004;
    public static final int network_security_config = 0x7f140006;
    public static final int pangle_file_paths = 0x7f140007;
    public static final int widget_withdraw = 0x7f14000d;
}
