/*
 * Holds static ChangeQuickRedirect slots for Robust's PatchProxy, plus PatchedBaseTask, a
 * ResettableTask whose constructor ignores its int and whose onReset does nothing.
 */
package com.jaldeto.rewardmore.app;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.ResettableTask;

public final class PatchRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class PatchedBaseTask extends ResettableTask {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PatchedBaseTask(int i) {
        }

        @Override
        public final void onReset() {
        }
    }

    public static final class SecondaryPatchHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
