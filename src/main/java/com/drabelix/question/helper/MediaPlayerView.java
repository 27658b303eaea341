/*
 * A player view that creates its own ExoPlayer on first use, reading through the shared cache
 * factory. loadMedia feeds it a progressive stream whose bytes pass through
 * TransformingDataSource, and PlayerEventListener starts playback once the stream is ready, but
 * only while the hosting activity is resumed. A main-looper handler reposts itself every 500 ms
 * during playback to notify tick listeners; the first message is sent when playback starts, and
 * all are cleared on detach. onFinishInflate attaches the player and listener, so a view built in
 * code without inflation has neither.
 */
package com.drabelix.question.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.util.ArrayList;

import app.ui.AppUtils;
import kotlin.Lazy;
import app.ui.XorCipher;

import kotlin.jvm.functions.Function0;

@SuppressLint("UnsafeOptInUsageError")
public final class MediaPlayerView extends PlayerView {

    /**
     * Runs on each 500 ms tick while playing; it gets no arguments, so listeners must query the
     * player themselves.
     */
    public interface PositionTickListener {
        void onTick();
    }

    /**
     * Iterated with for-each on the main thread, so listeners must not be added or removed from
     * inside onTick.
     */
    public final ArrayList<PositionTickListener> tickListeners = new ArrayList<>();

    // Notifies the tick listeners every 500 ms while the player is ready and playing
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final Player player = getPlayer();
            if (player != null) {
                // When the player is missing, paused or not ready, no new message is posted and
                // the loop stops; onIsPlayingChanged starts it again.
                if (player.getPlaybackState() == Player.STATE_READY && player.isPlaying()) {
                    player.getCurrentPosition();
                    player.getBufferedPosition();
                    player.getDuration();

                    for (PositionTickListener tickListener : tickListeners) {
                        tickListener.onTick();
                    }
                    // Message code 1 is the only one used; the delay gives the 500 ms period.
                    sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    };

    public MediaPlayerView(Context context) {
        this(context, null);
    }

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player is not built here but on first access, using the captured context.
        playerLazy = AppUtils.newSafeLazy(new Function0<ExoPlayer>() {
            @Override
            public ExoPlayer invoke() {

                // DefaultDataSource sends network URIs to the cache factory and handles local
                // schemes such as files itself.
                DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(context,
                        (CacheDataSource.Factory) CacheSourceHolder.cacheFactory.getValue());

                // loadMedia bypasses this factory by handing the player its own
                // ProgressiveMediaSource.
                DefaultMediaSourceFactory mediaSourceFactory =
                        new DefaultMediaSourceFactory(defaultDataSourceFactory, new DefaultExtractorsFactory());

                ExoPlayer exoPlayer = new ExoPlayer.Builder(context, mediaSourceFactory).build();
                return exoPlayer;
            }
        });
    }

    public final Lazy playerLazy;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // setPlayer forces the lazy player to be created at inflation time.
        setPlayer(getExoPlayer());
        setShutterBackgroundColor(Color.TRANSPARENT);
        getExoPlayer().addListener(new PlayerEventListener());
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops pending ticks so the handler stops calling listeners once the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Null or empty input is ignored, and the current media stays loaded. Otherwise the player is
     * paused, repeat is turned off and a new source is prepared. Playback starts later, in
     * PlayerEventListener, once STATE_READY is reached.
     */
    public void loadMedia(String originalVideo) {

        if (TextUtils.isEmpty(originalVideo)) {
            return;
        }

        final Context context = getContext();
        // Keeps prepare from starting playback by itself, so the listener alone decides when to
        // play.
        getExoPlayer().setPlayWhenReady(false);
        MediaItem item = MediaItem.fromUri(originalVideo);
        getExoPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);


        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context,
                (CacheDataSource.Factory) CacheSourceHolder.cacheFactory.getValue());
        // createDataSource is called once here, so every source the transforming factory makes
        // wraps this same upstream instance.
        TransformingDataSource.TransformingDataSourceFactory transformingFactory = new TransformingDataSource.TransformingDataSourceFactory(dataSourceFactory.createDataSource());
        // The extractors see the bytes only after TransformingDataSource has handled them.
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(transformingFactory).createMediaSource(item);
        getExoPlayer().setMediaSource(source);
        getExoPlayer().prepare();
    }


    public ExoPlayer getExoPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    /**
     * Registered once per onFinishInflate.
     */
    public final class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);

            final MediaPlayerView peer = MediaPlayerView.this;

            if (playbackState == Player.STATE_READY) {
                // If the context is not an AppCompatActivity, for example a ContextWrapper,
                // nothing starts playback here.
                if (peer.getContext() instanceof AppCompatActivity) {

                    final AppCompatActivity activity = (AppCompatActivity) peer.getContext();
                    peer.getExoPlayer().play();
                    // Play is followed at once by pause when the activity is below RESUMED, so a
                    // stream that becomes ready in the background stays paused.
                    if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        peer.getExoPlayer().pause();
                    }
                }
            }

            if (playbackState == Player.STATE_ENDED) {
                // When an item ends, a fixed URI from XorCipher.xorDecrypt is loaded through
                // loadMedia and starts once it is ready.
                peer.loadMedia(XorCipher.xorDecrypt("", ""));
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);
            // Only the change to playing posts a tick; the handler's own check ends the loop on
            // pause.
            if (isPlaying) {
                handler.sendEmptyMessage(1);
            }
        }
    }
}
