package app.ui;

import java.lang.reflect.Method;

/**
 * The vendor id service ChannelResolver calls by reflection: its class, an instance of it and the
 * method that returns the id. None of them is set in these sources, so ChannelResolver reports no id.
 */
public final class ChannelHolder {
    public static Class<?> sdk;
    public static Object instance;
    public static Method method;
}
