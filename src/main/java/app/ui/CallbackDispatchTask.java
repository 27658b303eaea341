/*
 * Runnable that holds a target and three arguments and, when run, forwards them to one of two
 * static methods chosen by kind. Kind 0 goes to the
 * CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper method with a capture session, request
 * and result. Every other kind goes to the MediaSourceEventListener.EventDispatcher method with a
 * listener, load info and media data.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * 按 kind 将目标与三个参数分发给对应回调的 Runnable。
 */
public final class CallbackDispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatchTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // The casts are chosen by kind alone, so a caller must pair kind with arguments of the
        // matching types, or run() throws ClassCastException.
        switch (kind) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.刻槒唱镧詴(
                        (CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) target,
                        (CameraCaptureSession) first, (CaptureRequest) second, (CaptureResult) third);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.垡玖(
                        (MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) first, (LoadEventInfo) second, (MediaLoadData) third);
                break;
        }
    }
}
