/*
 * Holds only the static Robust patch redirect field and no other members.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

public final class PatchHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

}
