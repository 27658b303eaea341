// Stand-in for the obfuscated vendor class com.byazt.iav.ServiceFactory: no services are provided.
package com.byazt.iav;

public class ServiceFactory {
    public static Object createFirst() {
        return null;
    }

    public static Object createSecond() {
        return null;
    }

    public static Object createThird() {
        return null;
    }

    public static Object createFourth() {
        return null;
    }

    public static Object createFifth() {
        return null;
    }

    public static Object createSixth() {
        return null;
    }

    public static Object createDefault() {
        return null;
    }
}
