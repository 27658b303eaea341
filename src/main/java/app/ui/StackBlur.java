package app.ui;

import android.graphics.Bitmap;

/**
 * Stack blur over a bitmap's pixels: each pixel becomes a weighted mean of its neighbours within
 * RADIUS, the nearer ones weighing more, done once along the rows and once along the columns.
 */
public final class StackBlur {
    public static final int RADIUS = 25;

    /**
     * Blurs the (mutable) bitmap in place.
     */
    public static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            blurLine(pix, y * w, 1, w, tmp);
        }
        for (int x = 0; x < w; x++) {
            blurLine(pix, x, w, h, tmp);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    /**
     * Blurs len pixels of pix starting at start, step apart, with the weights 1..RADIUS+1..1
     * (edge pixels repeated).
     */
    private static void blurLine(int[] pix, int start, int step, int len, int[] out) {
        int r = RADIUS;
        int div = (r + 1) * (r + 1);
        // The weighted sums of a, r, g, b, the plain sums of the rising (in) and falling (out)
        // halves of the stack.
        long sa = 0, sr = 0, sg = 0, sb = 0;
        long ina = 0, inr = 0, ing = 0, inb = 0;
        long outa = 0, outr = 0, outg = 0, outb = 0;
        for (int i = -r; i <= r; i++) {
            int c = pix[start + Math.min(len - 1, Math.max(0, i)) * step];
            int weight = r + 1 - Math.abs(i);
            int a = c >>> 24, cr = (c >> 16) & 0xff, cg = (c >> 8) & 0xff, cb = c & 0xff;
            sa += (long) a * weight;
            sr += (long) cr * weight;
            sg += (long) cg * weight;
            sb += (long) cb * weight;
            if (i <= 0) {
                outa += a; outr += cr; outg += cg; outb += cb;
            } else {
                ina += a; inr += cr; ing += cg; inb += cb;
            }
        }
        for (int x = 0; x < len; x++) {
            out[x] = (int) (sa / div) << 24 | (int) (sr / div) << 16 | (int) (sg / div) << 8 | (int) (sb / div);
            // Moving one pixel on: the left half loses a weight each, the right half gains one.
            sa -= outa; sr -= outr; sg -= outg; sb -= outb;
            int co = pix[start + Math.max(0, x - r) * step];
            outa -= co >>> 24; outr -= (co >> 16) & 0xff; outg -= (co >> 8) & 0xff; outb -= co & 0xff;
            int ci = pix[start + Math.min(len - 1, x + r + 1) * step];
            ina += ci >>> 24; inr += (ci >> 16) & 0xff; ing += (ci >> 8) & 0xff; inb += ci & 0xff;
            sa += ina; sr += inr; sg += ing; sb += inb;
            int cm = pix[start + Math.min(len - 1, x + 1) * step];
            int ma = cm >>> 24, mr = (cm >> 16) & 0xff, mg = (cm >> 8) & 0xff, mb = cm & 0xff;
            outa += ma; outr += mr; outg += mg; outb += mb;
            ina -= ma; inr -= mr; ing -= mg; inb -= mb;
        }
        for (int x = 0; x < len; x++) {
            pix[start + x * step] = out[x];
        }
    }
}
