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
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public long downTime;
    public long upTime;
    public int shakeACCX;
    public int shakeACCY;
    public int shakeACCZ;
    public int rotateX;
    public int rotateY;
    public int rotateZ;
    public int rotateCostMs;
    public int clickAreaMode;
}
