package com.melsaro.sdk.thirdParty.jzvideo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bravevan.itf.BYBaseCallBack;

import app.ui.AdController2;
import app.ui.AdLifecycleListener;
import app.ui.NativeAdModel;
import app.ui.RangeCallback;

/**
 * The Mercury SDK's video player view on the JiaoZi player base (Jzvd).
 */
public class MyVideoPlayer extends Jzvd {
    /** Player states, numbered as the JiaoZi library numbers them. */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_AUTO_COMPLETE = 7;

    /** Cover or first frame shown over the video area. */
    public ImageView placeholderView;
    public ProgressBar loadingBar;
    public ImageView startButton;
    public boolean muted;
    /** Set by the interstitial page, which offers a replay after the end. */
    public boolean replayEnabled;
    /** Set when the player sits in the interstitial dialog rather than a page. */
    public boolean interstitialMode;
    /** Set by the native ad's media view before setUp; what reads it isn't in the sources. */
    public boolean 洣媯幵絮蠽;
    /** Whether the view the player sits in is shown, so that playing counts as an exposure. */
    public boolean needExpose;
    public int state = STATE_NORMAL;
    public Activity adActivity;
    public AdController2 reporter;
    /** The ad object showing this player (splash, interstitial or reward ad). */
    public Object adHost;
    public NativeAdModel adModel;
    public boolean autoPlay;
    public AdLifecycleListener listener;
    public RangeCallback progressListener;
    public BYBaseCallBack cacheCompleteListener;
    public final String logTag = "[MyVideoPlayer] ";

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the player's child views (cover, loading bar, start button) once; setUp calls it too. */
    public void init(Context context) {
        if (placeholderView != null) {
            return;
        }
        placeholderView = new ImageView(context);
        placeholderView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingBar = new ProgressBar(context);
        loadingBar.setVisibility(View.GONE);
        addView(loadingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton = new ImageView(context);
        startButton.setVisibility(View.GONE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdActivity(Activity activity) {
        this.adActivity = activity;
    }

    /** Height of the video area within the player (a LayoutParams height). */
    public void setVideoHeightLP(int height) {
        LayoutParams params = (LayoutParams) placeholderView.getLayoutParams();
        params.height = height;
        placeholderView.setLayoutParams(params);
    }

    public void setNeedExpose(boolean needExpose) {
        this.needExpose = needExpose;
    }

    public void setCacheCompleteListener(BYBaseCallBack callBack) {
        this.cacheCompleteListener = callBack;
    }

    /** Told (position, duration) in milliseconds while the video plays. */
    public void setVideoProgressListener(RangeCallback callback) {
        this.progressListener = callback;
    }

    /** Binds the ad to the player; touches on the player go to touchListener. */
    public void setUp(AdController2 reporter, Object adHost, NativeAdModel adModel, boolean muted, boolean autoPlay,
                      AdLifecycleListener listener, View.OnTouchListener touchListener) {
        init(getContext());
        this.reporter = reporter;
        this.adHost = adHost;
        this.adModel = adModel;
        this.muted = muted;
        this.autoPlay = autoPlay;
        this.listener = listener;
        setOnTouchListener(touchListener);
        state = STATE_NORMAL;
    }

    /** The reward page's form: the page itself is the activity, and it starts the video itself. */
    public void setUp(AdController2 reporter, Activity activity, Object adHost, NativeAdModel adModel, boolean muted,
                      AdLifecycleListener listener, View.OnTouchListener touchListener) {
        setAdActivity(activity);
        setUp(reporter, adHost, adModel, muted, false, listener, touchListener);
    }

    /** The splash form: binds the ad and plays at once. */
    public void startVideo(AdController2 reporter, Object adHost, NativeAdModel adModel, AdLifecycleListener listener,
                           View.OnTouchListener touchListener) {
        setUp(reporter, adHost, adModel, muted, true, listener, touchListener);
        prepare();
    }

    /**
     * An autoplaying player that no caller prepares (the native ad's media view) starts once it is
     * shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (autoPlay) {
                    prepare();
                }
            }
        });
    }

    /** Readies the player once after setUp; with autoPlay it starts at once. */
    public void prepare() {
        if (state != STATE_NORMAL) {
            return;
        }
        state = STATE_PREPARED;
        if (autoPlay) {
            startVideo();
        }
    }

    /**
     * Plays from the start: the listener hears start, the progress listener the position reached,
     * then the listener the end through onAdLoaded. The Jzvd base plays no media (its duration is
     * 0), so the end follows at once, with one progress report, at the end.
     */
    public void startVideo() {
        state = STATE_PLAYING;
        loadingBar.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        if (cacheCompleteListener != null) {
            cacheCompleteListener.call();
        }
        if (listener != null) {
            listener.start();
        }
        if (progressListener != null) {
            progressListener.onRange(getDuration(), getDuration());
        }
        state = STATE_AUTO_COMPLETE;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Applies muted to the playback; the Jzvd base plays no audio, so there is nothing to set. */
    public void refreshMuteState() {
    }

    /** Back to the state before playing, with the cover shown. */
    public void resetPlayer() {
        state = STATE_NORMAL;
        placeholderView.setVisibility(View.VISIBLE);
    }

    /** Stops the player and drops its listeners. */
    public void release() {
        resetPlayer();
        listener = null;
        progressListener = null;
        cacheCompleteListener = null;
        setOnTouchListener(null);
    }
}
