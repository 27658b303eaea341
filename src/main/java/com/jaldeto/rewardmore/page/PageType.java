/*
 * Gives page kinds an int type code; the only constructor sets it to 0, so every instance,
 * including the shared DefaultPageType.DEFAULT, reports type 0.
 */
package com.jaldeto.rewardmore.page;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class PageType {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int type;

    public static final class DefaultPageType extends PageType {
        public static final DefaultPageType DEFAULT = new DefaultPageType();

        public DefaultPageType() {
            super();
        }
    }

    public PageType() {
        this.type = 0;
    }

    public final int getType() {
        return this.type;
    }
}
