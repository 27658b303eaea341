/*
 * Mutable settings record for a shake trigger: shake ratio, duration, minimum force, priority, a
 * once-only flag and ad identifiers. Its defaults come from the field initialisers.
 */
package app.ui;

import android.view.ViewGroup;

public final class ShakeDetailInfModel {
    public ViewGroup container;
    public double shakeRatio = 12.0d;
    public int priorityLevel = 999;
    public long addedTime = 0;
    public boolean canShakeOnlyOnce = true;
    public boolean enabled = false;
    public long durationMillis = 1000;
    public double minShakeForce = 0.0d;
    public String adspotId = "";
    public String impId = "";

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShakeDetailInfModel{adspotId='");
        sb.append(this.adspotId);
        sb.append("', shakeRatio=");
        sb.append(this.shakeRatio);
        sb.append(", priorityLevel=");
        sb.append(this.priorityLevel);
        sb.append(", impId='");
        sb.append(this.impId);
        sb.append("', addedTime=");
        sb.append(this.addedTime);
        sb.append(", canShakeOnlyOnce=");
        // The text covers only six fields, and BuilderUtils.appendWithChar closes it with '}'. The
        // enabled, durationMillis, minShakeForce and container fields do not appear.
        return BuilderUtils.appendWithChar(sb, String.valueOf(this.canShakeOnlyOnce), '}');
    }
}
