package com.melsaro.sdk.core.nativ;

/**
 * Wraps a call to ImageScaler.resize as a Runnable. The holder's outer and scale fields are read
 * when run() runs, not when the task is built.
 */
public final class WeightResizeTask implements Runnable {
    public final ImageScaler.ScaleHolder host;
    public final float weight;

    public WeightResizeTask(ImageScaler.ScaleHolder host, float weight) {
        this.host = host;
        this.weight = weight;
    }

    @Override
    public final void run() {
        ImageScaler.resize(this.host.outer, this.weight, this.host.scale);
    }
}
