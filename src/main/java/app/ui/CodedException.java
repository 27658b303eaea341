/*
 * Checked exception that carries an integer error code along with its message text and renders
 * both in toString.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class CodedException extends Exception {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int errorCode;
    public final String errorMessage;

    public CodedException(final int errorCode, final String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final String toString() {
        // A patch hook may supply the whole string; otherwise the string is built from a prefix
        // from XorCipher, then the code, then the message and a closing "'}".
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4452, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, errorCode, "", "");
        return UiHelpers.appendAndBuild(sb, errorMessage, "'}");
    }
}
