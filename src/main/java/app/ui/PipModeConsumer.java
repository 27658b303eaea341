/*
 * androidx Consumer that forwards the accepted value to one of two static handlers, chosen by
 * caseId.
 */
package app.ui;

import android.content.Intent;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PipModeConsumer implements Consumer {
    public final int caseId;
    public final Object target;

    public PipModeConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        // Case 0 expects a FragmentActivity target with an Intent value; any other id expects a
        // FragmentManager target with a PictureInPictureModeChangedInfo. A wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                FragmentActivity.旞莍癡((FragmentActivity) obj2, (Intent) obj);
                return;
            default:
                FragmentManager.刻槒唱镧詴((FragmentManager) obj2, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
