package app.ui;

/** A step of a data class's toString: the value, then the next field's hidden label (request and withdraw beans). */
public final class ComposeNodeHelper {

    public static void appendInt(StringBuilder sb, int value, String str, String str2) {
        sb.append(value);
        sb.append(XorCipher.xorTransform(str, str2));
    }
}
