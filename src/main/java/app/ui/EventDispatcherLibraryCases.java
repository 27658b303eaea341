/*
 * Holds one of several callback bodies, chosen by kind and fed by target and argument, and
 * implements three library callback types so a single object can serve as a futures resolver, an
 * ExoPlayer listener-set event or an RxJava observable source. subscribe ignores kind and emits
 * one bitmap for an ImageHolder: its url loaded through a blocking image request, or the app icon
 * when there is no url. invoke and attachCompleter only cast target and argument to the types
 * their case needs and forward them with the library's own callback object to static library
 * members.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import cn.lorrerel.mwxg.R;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lambdas the minifier merged into {@link EventDispatcher} that can't compile, moved here whole: the
 * ExoPlayer and CameraX listeners (invoke, attachCompleter) and ImageLoadHelper's bitmap load (subscribe,
 * which inlines Glide's closed RequestBuilder.submit path; nothing in the tree creates it). They call members
 * the served libraries don't have or don't open, so this file stays out of the build (README, "Files left
 * out"); the app's own method (disconnectService, ZuiDeviceIdProvider's kind 7) stays in EventDispatcher.
 */
final class EventDispatcherLibraryCases implements CallbackToFutureAdapter.Resolver, ListenerSet.Event , ObservableOnSubscribe {
    /**
     * Cast to a type fixed by kind, so pairing it with the wrong kind fails with
     * ClassCastException when the callback runs.
     */
    public Object target;
    public Object argument;
    /**
     * invoke reads 3, 4 and 5, attachCompleter reads 0 and 1; each method's default branch takes
     * every other value, including those meant for the other method.
     */
    public int kind;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ImageHolder image = (ImageHolder)this.target;
        Context context = (Context)this.argument;
        // When the patch proxy reports this method as supported, the whole body is skipped and
        // nothing is emitted here.
        if (!PatchProxy.proxy(new Object[]{image, context, observableEmitter}, (Object)null, ImageLoadHelper.changeQuickRedirect, true, 4249, new Class[]{ImageHolder.class, Context.class, ObservableEmitter.class}, Void.TYPE).isSupported) {
            // TextUtils.isEmpty treats a null url as empty too, so both fall back to the icon.
            if (!TextUtils.isEmpty((CharSequence)image.url)) {
                String url = image.url;
                Object[] params = new Object[]{url, context};
                PatchProxyResult patchResult = PatchProxy.proxy(params, (Object)null, ImageLoadHelper.changeQuickRedirect, true, 4243, new Class[]{String.class, Context.class}, Bitmap.class);
                Bitmap bitmap;
                // A supported patch for the loader supplies the bitmap instead of the request
                // below.
                if (patchResult.isSupported) {
                    bitmap = (Bitmap) patchResult.result;
                } else {
                    try {
                        // load the image synchronously as a bitmap
                        ImageRequest<Bitmap> request = ImageLoading.retrieverFor(context).requestsFor(context).asBitmap().load(url);
                        ImageFuture future = new ImageFuture<>();
                        // The direct executor completes the future on whichever thread finishes
                        // the load, with no hop to another thread.
                        request.into(future, future, request, ExecutorHolder.directExecutor);
                        bitmap = (Bitmap) future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        XorCipher.xorTransform("", "");
                        XorCipher.xorTransform("", "");
                        ChangeQuickRedirect changeQuickRedirect = AppInit.changeQuickRedirect;
                        // An interrupted wait or a failed load leaves the bitmap null.
                        bitmap = null;
                    }
                }

                // One item per subscription.
                observableEmitter.onNext(bitmap);
            } else {
                observableEmitter.onNext(BitmapUtils.drawableToBitmap(IdiomApp.instance.getResources().getDrawable(R.drawable.app_icon)));
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        // kind 3 passes playback info and track selections to a player listener; 4, 5 and the
        // default pass an event time plus a video size, a string or decoder counters to an
        // analytics listener.
        switch (kind){
            case 3:
                ExoPlayerImpl.祴嚚橺谋肬鬧舘((PlaybackInfo)this.target, (TrackSelectionArray)this.argument, (Player.EventListener)o);
                break;
            case 4:
                AnalyticsCollector.厧卥孩((AnalyticsListener.EventTime)this.target, (VideoSize)this.argument, (AnalyticsListener)o);
                break;
            case 5:
                AnalyticsCollector.鑭撇糁綖浓緗轟鱼萟磿焈((AnalyticsListener.EventTime)this.target, (String)this.argument, (AnalyticsListener)o);
                break;
            default:
                AnalyticsCollector.癎躑選熁((AnalyticsListener.EventTime)this.target, (DecoderCounters)this.argument, (AnalyticsListener)o);
                break;
        }

    }
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind 0 forwards a zoom state, kind 1 a capture request; any other kind forwards an
        // AtomicReference and a string.
        switch (kind){
            case 0:
                return ZoomControl.刻槒唱镧詴((ZoomControl)this.target, (ZoomState)this.argument, completer);
            case 1:
                return ImageCapture.旞莍癡((ImageCapture)this.target, (ImageCapture.ImageCaptureRequest)this.argument, completer);
            default:
                return SurfaceRequest.垡玖((AtomicReference)this.target, (String)this.argument, completer);
        }
    }
}
