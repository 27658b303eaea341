/*
 * Immutable settings handed to PatchManager.init: context, server base URL, patch pack name, app
 * info, log flag and analytics callback. Instances come from builder(), which returns a fresh
 * Builder from the Companion. Each object setter rejects null and returns the same Builder for
 * chaining, and build throws IllegalArgumentException when a required value is still unset.
 * enableLog is the only optional value and defaults to false.
 */
package com.meituan.robust.manager;

import android.content.Context;

import app.ui.Assertions;
import app.ui.EmptyHolder3;

public final class RobustConfig {
    /**
     * Static holder for builder(); the marker argument to its public constructor is ignored.
     */
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final String baseUrl;
    private final String patchPackName;
    private final AppInfo appInfo;
    private final boolean enableLog;
    private final AnalyticsCallback analyticsCallback;

    /**
     * No checks are made here; all validation happens in Builder.build.
     */
    private RobustConfig(Context context, String baseUrl, String patchPackName, AppInfo appInfo, boolean enableLog, AnalyticsCallback analyticsCallback) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.patchPackName = patchPackName;
        this.appInfo = appInfo;
        this.enableLog = enableLog;
        this.analyticsCallback = analyticsCallback;
    }

    /**
     * The marker parameter is ignored and only gives this public constructor a signature distinct
     * from the private one.
     */
    public RobustConfig(Context context, String baseUrl, String patchPackName, AppInfo appInfo, boolean enableLog,
            AnalyticsCallback analyticsCallback, EmptyHolder3 marker) {
        this(context, baseUrl, patchPackName, appInfo, enableLog, analyticsCallback);
    }

    public static final Builder builder() {
        return Companion.builder();
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getPatchPackName() {
        return this.patchPackName;
    }

    public final AppInfo getAppInfo() {
        return this.appInfo;
    }

    public final boolean getEnableLog() {
        return this.enableLog;
    }

    public final AnalyticsCallback getAnalyticsCallback() {
        return this.analyticsCallback;
    }

    /**
     * Setters may be called in any order and more than once; the last value given wins.
     */
    public static final class Builder {
        private Context context;
        private String baseUrl;
        private String patchPackName;
        private AppInfo appInfo;
        private boolean enableLog;
        private AnalyticsCallback analyticsCallback;

        public final Builder context(Context context) {
            Assertions.checkNotNullParameter(context,
                    "context");
            this.context = context;
            return this;
        }

        public final Builder baseUrl(String url) {
            Assertions.checkNotNullParameter(url,
                    "baseUrl");
            this.baseUrl = url;
            return this;
        }


        public final Builder patchPackName(String patchPackName) {
            Assertions.checkNotNullParameter(patchPackName,
                    "patchPackName");
            this.patchPackName = patchPackName;
            return this;
        }

        public final Builder appInfo(AppInfo appInfo) {
            Assertions.checkNotNullParameter(appInfo,
                    "appInfo");
            this.appInfo = appInfo;
            return this;
        }

        public final Builder enableLog(boolean enabled) {
            this.enableLog = enabled;
            return this;
        }

        public final Builder analyticsCallback(AnalyticsCallback callback) {
            Assertions.checkNotNullParameter(callback,
                    "analyticsCallback");
            this.analyticsCallback = callback;
            return this;
        }

        /**
         * 构建配置
         */
        public final RobustConfig build() {
            // Each field is copied to a local first, so the value that passes the null check is
            // the same one handed to the constructor.
            Context context = this.context;
            if (context == null) {
                throw new IllegalArgumentException(
                        "Context must not be null".toString()
                );
            }

            String baseUrl = this.baseUrl;
            if (baseUrl == null) {
                throw new IllegalArgumentException(
                        "BaseUrl must not be null".toString()
                );
            }

            String patchPackName = this.patchPackName;
            if (patchPackName == null) {
                throw new IllegalArgumentException(
                        "PatchPackName must not be null".toString()
                );
            }

            AppInfo appInfo = this.appInfo;
            if (appInfo == null) {
                throw new IllegalArgumentException(
                        "AppInfo must not be null".toString()
                );
            }

            // enableLog is a primitive, so an unset flag reaches the config as false instead of
            // failing.
            boolean enableLog = this.enableLog;
            AnalyticsCallback analyticsCallback = this.analyticsCallback;
            if (analyticsCallback == null) {
                throw new IllegalArgumentException(
                        "AnalyticsCallback must not be null".toString()
                );
            }

            // The Builder keeps its values, so build can be called again, and later setter calls
            // do not change configs already built.
            return new RobustConfig(context, baseUrl, patchPackName, appInfo, enableLog, analyticsCallback);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder3 marker) {
            this();
        }

        /**
         * Each call gives an independent Builder with every field unset.
         */
        public final Builder builder() {
            return new Builder();
        }
    }
}
