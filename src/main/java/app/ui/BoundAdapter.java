/*
 * Captures three arguments and hands them, cast to concrete types, to a static helper when either
 * interface method fires. As a future resolver it passes them with the completer to an
 * ExtensionsManager helper. As a listener-set event it passes them with the listener to an
 * AnalyticsCollector helper.
 */
package app.ui;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BoundAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {

    /**
     * Each method casts these differently. attachCompleter needs VersionName, Context,
     * CameraProvider; invoke needs EventTime, LoadEventInfo, MediaLoadData. An instance only works
     * for the interface whose types it was built with.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public BoundAdapter(Object first, Object second, Object third) {
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExtensionsManager.肌緭((VersionName)this.firstArg, (Context)this.secondArg, (CameraProvider)this.thirdArg, completer);
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsCollector.攏瑹迀虚熂熋卿悍铒誦爵((AnalyticsListener.EventTime)this.firstArg, (LoadEventInfo)this.secondArg, (MediaLoadData)this.thirdArg, (AnalyticsListener)listener);
    }
}
