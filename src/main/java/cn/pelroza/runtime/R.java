package cn.pelroza.runtime;

public final class R {
    public static final class mipmap {
        /**
         * Resource id for the launcher icon. It must match the packaged resources.
         */
        public static final int ic_launcher = 2131623956;
    }

    public static final class string {
        /**
         * Resource id for the app name. It has the same value as the other package's app_name.
         */
        public static final int app_name = 2131820587;
    }
}
