/*
 * Plain holder for a click's target type and path; targetPath starts as an empty string, and
 * toString lists both fields through UiHelpers.appendAndBuild.
 */
package com.melsaro.sdk.core.model;

import androidx.annotation.Keep;

import app.ui.UiHelpers;

@Keep
public class ADClickJumpInf {
    public int targetType;
    public String targetPath = "";

    public ADClickJumpInf() {}

    public ADClickJumpInf(int targetType, String targetPath) {
        this.targetType = targetType;
        this.targetPath = targetPath;
    }

    @Override
    public String toString() {
        return UiHelpers.appendAndBuild(new StringBuilder("ADClickJumpInf{targetPath='").append(targetPath)
                .append("', targetType="), targetType, '}');
    }
}
