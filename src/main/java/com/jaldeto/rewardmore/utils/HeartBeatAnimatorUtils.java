/*
 * Drives a repeating ValueAnimator for a view and ties it to a Lifecycle so the animation follows
 * the host's state. The constructor registers a MyLifecycleEventObserver that forwards every event
 * to the private onStateChanged. That method pauses on ON_PAUSE, resumes on ON_RESUME, and cancels
 * and drops the animator on ON_DESTROY. startHeartBeat creates the animator these handlers act on,
 * so until it is called they do nothing. Each method first asks PatchProxy whether a patch handles
 * the call and returns early if so.
 */
package com.jaldeto.rewardmore.utils;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.HeartBeatScaleListener;

public final class HeartBeatAnimatorUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null before startHeartBeat and again after ON_DESTROY; each lifecycle handler checks for
     * null before touching it.
     */
    public ValueAnimator animator;

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final HeartBeatAnimatorUtils heartBeatUtils;

        public MyLifecycleEventObserver(HeartBeatAnimatorUtils heartBeatUtils) {
            this.heartBeatUtils = heartBeatUtils;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (PatchProxy.proxy(new Object[]{source, event}, this, changeQuickRedirect, false, 5602, new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, Void.TYPE).isSupported) {
                return;
            }
            heartBeatUtils.onStateChanged(event);
        }
    }

    /**
     * Lifecycle brings a newly added observer up to the current state by sending the events it
     * missed. For example, constructing while resumed delivers ON_CREATE, ON_START and ON_RESUME
     * at once, and with no animator yet those do nothing.
     */
    public HeartBeatAnimatorUtils(Lifecycle lifecycle) {
        lifecycle.addObserver(new MyLifecycleEventObserver(this));
    }

    private void onStateChanged(Lifecycle.Event event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 5591, new Class[]{Lifecycle.Event.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            destroyed();
        }
    }

    private void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    private void destroyed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void startHeartBeat(View imageView) {
        if (PatchProxy.proxy(new Object[]{imageView}, this, changeQuickRedirect, false, 5592, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Default peak of 1.1, so the animated value goes 1.0 → 1.1 → 1.0.
        startHeartBeat(imageView, 1.1f);
    }

    private void startHeartBeat(View imageView, float maxHeart) {
        if (!PatchProxy.proxy(new Object[]{imageView, new Float(maxHeart)}, this, changeQuickRedirect, false, 5593, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported && imageView != null) {
            // Three keyframes over 1000 ms: the value climbs from 1.0 to maxHeart in the first
            // half and falls back by the end. It then restarts forever until the lifecycle
            // handlers pause or cancel it. The listener receives both this object and the view.
            animator = ValueAnimator.ofFloat(1.0f, maxHeart, 1.0f);
            animator.setDuration(1000);
            animator.addUpdateListener(new HeartBeatScaleListener(this, imageView));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }
}
