package app.ui;

/**
 * 颜色数据点
 *
 * @param colors    颜色数组
 * @param positions 颜色点位置数组
 */
public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
