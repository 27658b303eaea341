package app.ui;

/**
 * The installer package name CommonParamsInterceptor looked up once ("" when there is none).
 */
public final class PhonePermissionUtil {
    public static String cachedKey;
}
