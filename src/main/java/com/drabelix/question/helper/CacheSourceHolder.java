/*
 * Holds one lazily built cache data source factory for players.
 */
package com.drabelix.question.helper;

import app.ui.AppUtils;
import kotlin.Lazy;

public final class CacheSourceHolder {
    public static final Lazy cacheFactory = AppUtils.newSafeLazy(CacheFactoryProvider.INSTANCE);
}
