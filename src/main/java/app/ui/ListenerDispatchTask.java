/*
 * Carries a target object, an int argument and a kind code. When run, it routes the argument to a
 * static entry point on CameraController, RotationProvider.ListenerWrapper or
 * AudioFocusManager.AudioFocusListener, chosen by kind.
 */
package app.ui;

import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

import com.google.android.exoplayer2.AudioFocusManager;

/**
 * Run task to pass calling events to specific listener.
 */
public final class ListenerDispatchTask implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;

    /**
     * Arguments come in the order target, arg, kind; target must have the type that kind selects.
     */
    public ListenerDispatchTask(Object target, int arg, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int oneSecond = kind;
        int parameter1 = arg;
        switch (oneSecond) {
            case 0:
            	CameraController.葋申湋骶映鍮秄憁鎓羭((CameraController) target, parameter1);
                break;
            case 1:
                RotationProvider.ListenerWrapper.肌緭((RotationProvider.ListenerWrapper) target, parameter1);
                break;
            // Every kind other than 0 and 1 lands here, so target is cast to AudioFocusListener
            // and an object of another type throws ClassCastException.
            default:
                AudioFocusManager.AudioFocusListener.肌緭((AudioFocusManager.AudioFocusListener) target, parameter1);
        }
    }
}
