package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/** The withdraw tips and refusals shown as HTML in the title bar's pop texts (TitleView) and by the withdraw buttons (WithdrawClickListener2). */
public final class ErrorMessages {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    public final String getMessage() {
        return XorCipher.xorTransform("", "");
    }

    public final String getWxPopHtml() {
        return XorCipher.xorTransform("", "");
    }

    public final String getRedTipFirst() {
        return XorCipher.xorTransform("", "");
    }

    public final String getRedTipSecond() {
        return XorCipher.xorTransform("", "");
    }
}
