/*
 * Model of an app download's details, filled by AdDownloadConfig.parseDownloadInfo. String fields
 * default to empty strings and size defaults to 0, so an unparsed model holds no null text except
 * clickUrl, which stays null until parsed.
 */
package com.melsaro.sdk.core.model;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.model.BYBaseModel;

import java.util.ArrayList;

import app.ui.UiHelpers;

@Keep
public class MercuryDownloadInfModel extends BYBaseModel {
    public String name = "";
    public String bundle = "";
    public String developer = "";
    public String appver = "";
    public String privacy_url = "";
    public String permission_url = "";
    /**
     * Each entry pairs a permission title with its description, one entry per key of the source
     * JSON object.
     */
    public ArrayList<DownloadPermissionModel> permissionList = new ArrayList<>();

    public String desc = "";
    public String desc_url = "";
    public String icon = "";
    public int size = 0;

    public String clickUrl;

    @Keep
    public static class DownloadPermissionModel extends BYBaseModel {
        public String title;
        public String desc;
    }

    @Override
    public String toString() {
        return UiHelpers.appendAndBuild(new StringBuilder("MercuryDownloadInfModel{name='").append(name)
                .append("', bundle='").append(bundle).append("', developer='").append(developer)
                .append("', appver='").append(appver).append("', privacy_url='").append(privacy_url)
                .append("', permission_url='").append(permission_url).append("', permissionList=")
                .append(permissionList).append(", desc='").append(desc).append("', desc_url='").append(desc_url)
                .append("', icon='").append(icon).append("', size="), size, '}');
    }
}
