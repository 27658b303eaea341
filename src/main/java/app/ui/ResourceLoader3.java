/*
 * Does nothing for a null context. Otherwise it builds an AdLoader2 and either runs AdInitTask
 * through ThreadUtils when AdPolicy says to delay, or loads at once with the application context.
 */
package app.ui;

import android.content.Context;

final public class ResourceLoader3 extends AdSession {

    @Override
    final public void loadAd(Context context, AdRequest2 dm) {
        if (context != null) {
            AdLoader2 wrapper = new AdLoader2(ResourceLoader3.this);
            wrapper.delayed = AdPolicy.shouldDelay(ResourceLoader3.this, dm);

            // 是否需要延迟请求
            if (wrapper.delayed) {
                ThreadUtils.execute(new AdInitTask(wrapper, context, dm));
            } else {
                wrapper.load(context.getApplicationContext(), dm);
            }
        }
    }
}
