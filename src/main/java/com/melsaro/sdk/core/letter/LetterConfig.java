/*
 * Holds the text and background styling for a letter ad, built through a fluent Builder whose
 * fields start with defaults. build copies the current Builder values into a new LetterConfig on
 * each call, so one Builder can make several separate configs.
 */
package com.melsaro.sdk.core.letter;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;

import app.ui.LetterThemeDefaults;

/**
 * 广告样式配置
 */
@Keep
public class LetterConfig {

    @Keep
    public static class Builder {
        int titleTextColor = LetterThemeDefaults.defaultTextColor;
        int titleTextSize = 14;
        /**
         * This copies titleTextColor at construction time, so a later setTitleTextColor call does
         * not change the description color; that needs its own setDescTextColor call.
         */
        int descTextColor = titleTextColor;
        int descTextSize = 12;
        int titleMaxLines = 1;
        int descMaxLines = 2;
        int backgroundRes = android.R.color.transparent;

        /**
         * Each call makes a fresh object, so later setter calls do not change configs that were
         * already built.
         */
        public LetterConfig build() {
            LetterConfig config = new LetterConfig();

            config.titleTextColor = this.titleTextColor;
            config.titleTextSize = this.titleTextSize;

            config.descTextColor = this.descTextColor;
            config.descTextSize = this.descTextSize;

            config.backgroundRes = this.backgroundRes;

            config.titleMaxLines = this.titleMaxLines;
            config.descMaxLines = this.descMaxLines;
            return config;
        }

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setDescMaxLines(int descMaxLines) {
            this.descMaxLines = descMaxLines;
            return this;
        }

        /**
         * As the annotation shows, this takes a color resource id, not a packed ARGB value.
         */
        public Builder setDescTextColor(@ColorRes int descTextColor) {
            this.descTextColor = descTextColor;
            return this;
        }

        public Builder setDescTextSize(int descTextSize) {
            this.descTextSize = descTextSize;
            return this;
        }

        public Builder setTitleMaxLines(int titleMaxLines) {
            this.titleMaxLines = titleMaxLines;
            return this;
        }

        public Builder setTitleTextColor(@ColorRes int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }
    }

    public int titleTextColor;
    public int titleTextSize;

    public int descTextColor;
    public int descTextSize;

    public int backgroundRes;


    /**
     * These two fields are package-private, unlike the others, so only code in this package can
     * read the line limits.
     */
    int titleMaxLines;
    int descMaxLines;

}
