package cn.pelroza.runtime;

public final class R$mipmap {
    /**
     * Resource id for the launcher icon. It must match the packaged resources.
     */
    public static final int ic_launcher = 2131623956;
}
