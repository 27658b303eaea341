package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Keeps the back key from closing WxWithdrawDialogFragment; its close button does that. */
public final class KeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
