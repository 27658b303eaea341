package com.melsaro.sdk.core.model;

import androidx.annotation.Keep;

/**
 * How the user triggered a native ad's click, when the host reports it itself: touch points and
 * times, shake acceleration or rotation, and the clicked area.
 */
@Keep
public class MercuryInteractionModel {
    /**
     * 0 touch; other values select shake or rotation.
     */
    public int interactionType;
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public long downTime;
    public long upTime;
    public float shakeACCX;
    public float shakeACCY;
    public float shakeACCZ;
    public float rotateX;
    public float rotateY;
    public float rotateZ;
    public long rotateCostMs;
    public int clickAreaMode;
}
