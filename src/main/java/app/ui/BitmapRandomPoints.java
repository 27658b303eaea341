/*
 * Holds one bitmap sprite and its random motion state: the constructor records the bitmap size and
 * picks a speed from 500 to 799, and randomXYPoint later places the sprite just outside the view
 * with a random x, end_x and tilt. The -9999 value in pointX and pointY marks a sprite that has
 * not been placed, so placement takes effect once per object. Throwables in either step are caught
 * and printed, not rethrown.
 */
package app.ui;

import android.graphics.Bitmap;

import com.solraren.sdk.basic.util.BYLog;

import java.util.Random;

public final class BitmapRandomPoints {
    public Bitmap bitmap;
    public int bitmapHeight;
    public int bitmapWidth;
    public float currentX;
    public long timestamp;
    public float pointX = -9999.0f;
    public float pointY = -9999.0f;
    public float end_x;
    public float radius;
    public float angle;
    public float speed;

    public BitmapRandomPoints(Bitmap bitmap) {
        try {
            this.bitmapWidth = bitmap.getWidth();
            // Multiplying and dividing by the width leaves the height unchanged for a positive
            // width, e.g. 120×80 gives (80*120)/120 = 80; a zero width divides by zero, and the
            // catch skips every later assignment.
            this.bitmapHeight = (bitmap.getHeight() * this.bitmapWidth) / bitmap.getWidth();

            this.bitmap = bitmap;

            int nextInt = new Random().nextInt(300);

            this.speed = nextInt + 500;

            this.radius = 25.0f;

            randomFlag();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void randomFlag() {
        int next = (new Random().nextInt(10) + 1) % 2; // 0 or 1
    }

    public final void randomXYPoint(int viewWidth, int viewHeight, int direction) {
        try {
            // A change to either coordinate counts as already placed.
            if (this.pointX != -9999.0f || this.pointY != -9999.0f) {
                BYLog.dev("randomXYPoint  ，已设置过xy信息 ");
                return;
            }
            Random random = new Random();
            int width = this.bitmapWidth;
            int rx;
            if (direction == 1) {
                this.pointY = (float) (viewHeight + 30);
                rx = random.nextInt(viewWidth);
                this.angle = 0.0f;
            } else {
                // Any direction other than 1 starts one bitmap height above the top, with x
                // limited so the whole bitmap width fits, e.g. viewWidth 1080 and width 120 give
                // rx in 0..959.
                this.pointY = (float) (-this.bitmapHeight);
                rx = random.nextInt(viewWidth - width);
                this.angle = (((float) Math.random()) * 180.0f) - 90.0f;
            }
            BYLog.dev("rx = " + rx + "， width = " + width + "， viewWidth = " + viewWidth);
            float max = Math.max(rx, 0);
            this.pointX = max;
            this.currentX = max;
            this.end_x = (float) random.nextInt(viewWidth);
            BYLog.dev("x = " + this.pointX + "， y = " + this.pointY + " ， endX = " + this.end_x);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
