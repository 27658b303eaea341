package com.drabelix.question.helper;

import app.ui.AppUtils;
import app.ui.Lazy;

public final class CacheSourceHolder {
    public static final Lazy cacheFactory = AppUtils.newSafeLazy(CacheFactoryProvider.INSTANCE);
}
