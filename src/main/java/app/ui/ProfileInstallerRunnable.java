/*
 * A deferred call that, when run, forwards resultCode and payload to the static 肌緭 method of
 * DeviceProfileWriter or of ProfileInstaller, choosing between them by kind.
 */
package app.ui;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

// 本地额外 Runnable 适配器
    public final class ProfileInstallerRunnable implements Runnable {
        public final int resultCode;
        public final Object target;
        public final int kind; // 0: DeviceProfileWriter, 其他: ProfileInstaller
        public final Object payload;
            /**
             * The constructor's argument order (code, target, kind, cb) differs from the field
             * order, so callers must pass the code first.
             */
            public ProfileInstallerRunnable(int code, Object target, int kind, Object cb) {
            this.kind = kind; this.target = target; this.resultCode = code; this.payload = cb;
        }
        public void run() {
            switch (kind) {
                case 0:
                    DeviceProfileWriter.肌緭((DeviceProfileWriter) target, resultCode, payload);
                    break;
                // Every non-zero kind takes this branch, so target must then be a
                // ProfileInstaller.DiagnosticsCallback, or the cast throws ClassCastException.
                default:
                    ProfileInstaller.肌緭((ProfileInstaller.DiagnosticsCallback) target, resultCode, payload);
                    break;
            }
        }
    }
