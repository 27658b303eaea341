package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.core.GuideLayout;

/**
 * Posted by GuideBuilder.build() on the controller's parent view: shows the guide's pages one after
 * another as overlays over that view, tells the controller's listener, and counts the showing under
 * the guide's label (shownCount is the count so far).
 */
public final class GuideShowTask implements Runnable {
    public final Controller controller;
    public final int shownCount;

    public GuideShowTask(Controller controller, int shownCount) {
        this.controller = controller;
        this.shownCount = shownCount;
    }

    @Override
    public final void run() {
        showPage(0);
        if (controller.listener != null) {
            controller.listener.onShow(controller);
        }
        controller.睳堋弗粥辊惶.edit().putInt(controller.鞈鵚主瀭孩濣痠閕讠陲檓敐, shownCount + 1).apply();
    }

    /**
     * Adds page index's overlay: the dim with its highlights left clear and the page's layout, whose
     * listener is handed the inflated view. A tap on a highlight calls that highlight's click listener;
     * a tap elsewhere (when the page is enabled) or on one of the page's dismiss ids moves to the next page.
     * With no page left the guide is removed.
     */
    public final void showPage(final int index) {
        if (!controller.偣炱嘵蟴峗舟轛) {
            return;
        }
        if (index >= controller.guidePages.size()) {
            controller.肌緭();
            return;
        }
        final AnimationSet page = (AnimationSet) controller.guidePages.get(index);
        final GuideLayout layout = new GuideLayout(controller.activity);
        layout.祴嚚橺谋肬鬧舘 = page;
        layout.addView(new HighlightBackground(layout.getContext(), page));
        final View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.肌緭();
                showPage(index + 1);
            }
        };
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    for (Object o : page.items) {
                        GuideHighlight item = (GuideHighlight) o;
                        if (item.listener != null && item.listener.onClickListener != null && contains(item.view, event)) {
                            item.listener.onClickListener.onClick(item.view);
                            return true;
                        }
                    }
                    if (page.enabled) {
                        next.onClick(v);
                    }
                }
                return true;
            }
        });
        if (page.layoutResId != 0) {
            View content = LayoutInflater.from(layout.getContext()).inflate(page.layoutResId, layout, false);
            layout.addView(content);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View view = content.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(next);
                    }
                }
            }
            if (page.listener != null) {
                page.listener.showGuide(content, controller);
            }
        }
        controller.镐藻.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.enterAnimation != null) {
            layout.startAnimation(page.enterAnimation);
        }
    }

    static boolean contains(View view, MotionEvent event) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return event.getRawX() >= at[0] && event.getRawX() < at[0] + view.getWidth()
                && event.getRawY() >= at[1] && event.getRawY() < at[1] + view.getHeight();
    }

    /** The page's dim, with each highlighted view (grown by its padding, corners of its round) left clear. */
    static final class HighlightBackground extends View {
        final AnimationSet page;
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        HighlightBackground(Context context, AnimationSet page) {
            super(context);
            this.page = page;
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB2000000);
            int[] own = new int[2];
            getLocationOnScreen(own);
            for (Object o : page.items) {
                GuideHighlight item = (GuideHighlight) o;
                int[] at = new int[2];
                item.view.getLocationOnScreen(at);
                float left = at[0] - own[0] - item.padding;
                float top = at[1] - own[1] - item.padding;
                RectF rect = new RectF(left, top, left + item.view.getWidth() + 2 * item.padding, top + item.view.getHeight() + 2 * item.padding);
                canvas.drawRoundRect(rect, item.round, item.round, clear);
            }
        }
    }
}
