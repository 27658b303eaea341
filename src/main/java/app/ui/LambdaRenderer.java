package app.ui;

import java.lang.reflect.Type;

/**
 * Renders a lambda as the generic interface its class implements, less the package of the
 * FunctionN types, e.g. "Function1<java.lang.Integer, java.lang.String>".
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
