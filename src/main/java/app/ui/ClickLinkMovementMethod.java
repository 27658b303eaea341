/*
 * Link movement method that treats a press and release on a clickable span as a link click, and
 * reports touches outside links to an optional listener. Each touch point is mapped to a character
 * offset in the text layout. For a press on a span it highlights the span's text, and for a
 * release it fires the span's click and consumes the event. Touches elsewhere clear the selection
 * and go on to the default handling.
 */
package app.ui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ClickLinkMovementMethod extends LinkMovementMethod {

    public interface TouchListener {
        void onLinkTouch(View view, MotionEvent event);
    }

    /**
     * Shared instance, created on the first getInstance call and reused afterwards; the listener
     * set on it is shared too.
     */
    public static ClickLinkMovementMethod instance;
    public final String tag = "[MyLinkedMovementMethod] ";
    public TouchListener listener;

    public static ClickLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        AppUtils.logDev(tag + "onTouchEvent , start ");
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Map the touch from view to layout coordinates: drop the padding, then add the scroll
            // offset, e.g. x 50 with left padding 10 and scrollX 5 gives 45.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns every clickable span covering that offset; when several
            // overlap, only the first gets the click.
            final ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    //点击了富媒体部分文字
                    AppUtils.logDev(tag + " 点击了富媒体部分文字");
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    //按下了富媒体部分文字
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    AppUtils.logDev(tag + " 按下了富媒体部分文字");
                }
                // Link touches return here, so the default handler never sees them.
                return true;
            } else {
                //点击或按下了其他文字
                if (action == MotionEvent.ACTION_UP) {
                    AppUtils.logDev(ComposerHelper.newBuilder(tag).append(" 点击了其他文字").toString());
                } else {
                    AppUtils.logDev(ComposerHelper.newBuilder(tag).append(" 按下了其他文字").toString());
                }
                // The listener is told only about presses and releases that miss every link.
                if (listener != null) {
                    listener.onLinkTouch(widget, event);
                }
                Selection.removeSelection(buffer);
            }
        }
        // Reached for touches outside links and for all other actions, such as moves, which skip
        // the mapping above.
        boolean e = super.onTouchEvent(widget, buffer, event);
        AppUtils.logDev(tag + "onTouchEvent ,sup = " + e);
        return e;
    }

    //初始化时清除选中状态
    @Override
    public void initialize(TextView widget, Spannable text) {
        // The default initialization is not called; only the selection is cleared.
        Selection.removeSelection(text);
    }
}
