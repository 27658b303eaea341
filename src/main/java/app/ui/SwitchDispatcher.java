/*
 * One adapter class that implements ten callback interfaces and forwards each call to a static
 * helper in the library that owns it. The constructor stores a target object and an int type code.
 * Methods shared by several call sites switch on the type code to pick the helper and cast the
 * target to match it. Methods with a single use ignore the code and always cast the target the
 * same way. The caller must pair each type code with a target of the right class, or the cast
 * throws a ClassCastException when the callback fires.
 */
package app.ui;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.TextureViewImplementation;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.functions.Function2;

public final class SwitchDispatcher implements CallbackToFutureAdapter.Resolver, Camera2CapturePipeline.ResultListener.Checker, Function, DoubleFunction, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, MediaCodecUtil.ScoreProvider, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    public final int type;
    public final Object target;

    /**
     * The argument order is target first, then type code, and the fields are assigned the other
     * way round.
     */
    public SwitchDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Type 2 treats the target as a ProcessingCaptureSession and the input as Void. Every
        // other code treats the target as a Context and the input as CameraX.
        switch (this.type) {
            case 2:
                return ProcessingCaptureSession.鞈鵚主瀭孩濣痠閕讠陲檓敐((ProcessingCaptureSession) this.target, (Void) obj);
            default:
                return ProcessCameraProvider.鞈鵚主瀭孩濣痠閕讠陲檓敐((Context) this.target, (CameraX) obj);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return Rgb.灞酞輀攼嵞漁綬迹((Rgb) this.target, d);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.肌緭((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        // Scores a codec for the target Format; the codec info arrives as the argument.
        return MediaCodecUtil.葋申湋骶映鍮秄憁鎓羭((Format) this.target, (MediaCodecInfo) obj);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Code 10 sends a PlaybackInfo target, and code 11 a TrackSelectionParameters target, to a
        // player event listener. Any other code delivers an analytics EventTime to an
        // AnalyticsListener.
        switch (this.type) {
            case 10:
                ExoPlayerImpl.偣炱嘵蟴峗舟轛((PlaybackInfo) this.target, (Player.EventListener) obj);
                return;
            case 11:
                ExoPlayerImpl.睳堋弗粥辊惶((TrackSelectionParameters) this.target, (Player.EventListener) obj);
                return;
            default:
                AnalyticsCollector.洣媯幵絮蠽((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Codes 0, 3 and 4 attach the completer to a Camera2CameraImpl, a
        // SynchronizedCaptureSessionImpl and a CameraRepository. Any other code uses a
        // TextureViewImplementation target.
        switch (this.type) {
            case 0:
                return Camera2CameraImpl.祴嚚橺谋肬鬧舘((Camera2CameraImpl) this.target, completer);
            case 3:
                return SynchronizedCaptureSessionImpl.祴嚚橺谋肬鬧舘((SynchronizedCaptureSessionImpl) this.target, completer);
            case 4:
                return CameraRepository.肌緭((CameraRepository) this.target, completer);
            default:
                return TextureViewImplementation.肌緭((TextureViewImplementation) this.target, completer);
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Passes the fragment result key and bundle to the Function2 held as the target.
        FragmentKt.肌緭((Function2) this.target, str, bundle);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Builds an adaptive selection from the target RandomTrackSelection.Factory.
        return RandomTrackSelection.Factory.肌緭((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener.Checker
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        // Checks a capture result against the target pipeline.
        return Camera2CapturePipeline.Pipeline.葋申湋骶映鍮秄憁鎓羭((Camera2CapturePipeline.Pipeline) this.target, totalCaptureResult);
    }
}
