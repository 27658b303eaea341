/*
 * Packs a kind number and three untyped arguments into one Runnable, so that a library call can be
 * queued on an executor and run later with its arguments fixed. The constructor stores the four
 * values as given, and run reads them back, casts the three objects to the parameter types of one
 * static library method picked by the kind, and calls it.
 */
package app.ui;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.FocusMeteringControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask2 implements Runnable {
    /**
     * Picks the branch in run: 0 to 3 each name one call, and any other value, negatives included,
     * takes the default branch.
     */
    public final int 果;
    public final Object 锁;
    public final Object 任务ID;
    public final Object 闭包;

    public DispatchTask2(int kind, Object first, Object second, Object third) {
        this.果 = kind;
        this.锁 = first;
        this.任务ID = second;
        this.闭包 = third;
    }

    // Runs one of several deferred library calls, chosen by the kind value.
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.果;
        Object third = this.闭包;
        Object second = this.任务ID;
        Object first = this.锁;
        // Each branch casts the objects to fixed types, so a caller must pass them in the order
        // that branch expects, or the cast throws ClassCastException when run executes rather than
        // at construction.
        switch (kind) {
            case 0:
                Camera2CameraImpl.葋申湋骶映鍮秄憁鎓羭((Camera2CameraImpl) first, (String) second, (SessionConfig) third);
                return;
            case 1:
                // This branch passes the third value before the second, unlike the others.
                FocusMeteringControl.葋申湋骶映鍮秄憁鎓羭((FocusMeteringControl) first, (FocusMeteringAction) third, (CallbackToFutureAdapter.Completer) second);
                return;
            case 2:
                EmojiCompatInitializer.BackgroundDefaultLoader.肌緭((EmojiCompatInitializer.BackgroundDefaultLoader) first, (EmojiCompat.MetadataRepoLoaderCallback) second, (ThreadPoolExecutor) third);
                return;
            case 3:
                QueryInterceptorDatabase.葋申湋骶映鍮秄憁鎓羭((QueryInterceptorDatabase) first, (SupportSQLiteQuery) second, (QueryInterceptorProgram) third);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.镐藻((VideoRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                return;
        }
    }
}
