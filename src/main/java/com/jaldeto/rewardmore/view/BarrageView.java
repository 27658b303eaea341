package com.jaldeto.rewardmore.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppSettings;
import app.ui.MessageEvent;

/**
 * The bullet comments over the home and quiz screens (activity_main, fragment_answer): the barrage
 * texts of the config scroll from right to left on three rows, one after the other; when the last
 * one has left the screen the round starts again (BarrageView$RemoveListener). A message event puts
 * the first text at the head, on the top row, unless a head item is still on screen. Stopping fades the view out, starting fades it in
 * (BarrageVisibilityListener).
 */
public final class BarrageView extends RelativeLayout {

    public enum BarrageState {
        SHOW,
        HIDE
    }

    private static final int ROWS = 3;
    private static final long SCROLL_MILLIS = 8000L;
    private static final long GAP_MILLIS = 1500L;

    public final List<View> headViews = new ArrayList<>();
    public final List<View> barrageViews = new ArrayList<>();
    public boolean finished;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };
    private boolean running;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void start() {
        if (running) {
            return;
        }
        running = true;
        changeState(BarrageState.SHOW);
        handler.post(nextTask);
    }

    public final void stop() {
        running = false;
        handler.removeCallbacks(nextTask);
        changeState(BarrageState.HIDE);
    }

    public final void release() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
        headViews.clear();
        barrageViews.clear();
    }

    /** Starts the next round once the last item of this one has left the screen. */
    public final void resetBarrage() {
        barrageViews.clear();
        finished = false;
        if (running) {
            handler.post(nextTask);
        }
    }

    public final void onMessage(MessageEvent event) {
        List<String> texts = AppSettings.getConfig().getBarrageConfig().getTexts();
        // One head item at a time: RemoveListener takes the head item off at index 0.
        if (!running || texts.isEmpty() || (!headViews.isEmpty() && headViews.get(0).getParent() != null)) {
            return;
        }
        TextView item = newItem(texts.get(0), 0);
        headViews.clear();
        headViews.add(item);
        scroll(item, -1);
    }

    private void showNext() {
        List<String> texts = AppSettings.getConfig().getBarrageConfig().getTexts();
        if (!running || texts.isEmpty()) {
            return;
        }
        int position = barrageViews.size();
        TextView item = newItem(texts.get(position), position % ROWS);
        barrageViews.add(item);
        scroll(item, position);
        if (position + 1 < texts.size()) {
            handler.postDelayed(nextTask, GAP_MILLIS);
        } else {
            finished = true;
        }
    }

    private TextView newItem(String text, int row) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(0xFFFFFFFF);
        item.setTextSize(13f);
        item.setSingleLine(true);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setBackgroundColor(0x66000000);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = getHeight() * row / ROWS;
        addView(item, params);
        return item;
    }

    private void scroll(TextView item, int position) {
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, getWidth(), -item.getMeasuredWidth());
        animator.setDuration(SCROLL_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new BarrageView$RemoveListener(position, this));
        animator.start();
    }

    private void changeState(BarrageState state) {
        AlphaAnimation animation = state == BarrageState.HIDE ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
        animation.setDuration(300L);
        animation.setAnimationListener(new BarrageVisibilityListener(this, state));
        startAnimation(animation);
    }
}
