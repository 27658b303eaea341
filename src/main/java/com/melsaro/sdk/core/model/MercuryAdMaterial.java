/*
 * Plain model of one ad creative's material: ids, advertiser, text, icon, images, video and button
 * text. imageUrls starts as an empty list rather than null. toString lists every field, passing
 * the button text and the closing characters to UiHelpers.appendAndBuild.
 */
package com.melsaro.sdk.core.model;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.model.BYBaseModel;

import java.util.ArrayList;

import app.ui.UiHelpers;

@Keep
public class MercuryAdMaterial extends BYBaseModel {
    public String reqId;
    public String materialId;
    public String advertiser;

    public String title;
    public String desc;

    public String iconUrl;
    public ArrayList<String> imageUrls = new ArrayList<>();

    public String videoUrl;

    public String buttonText;

    @Override
    public String toString() {
        return UiHelpers.appendAndBuild(new StringBuilder("MercuryAdMaterial{reqId='").append(reqId)
                .append("', materialId='").append(materialId).append("', advertiser='").append(advertiser)
                .append("', title='").append(title).append("', desc='").append(desc).append("', iconUrl='")
                .append(iconUrl).append("', imageUrls=").append(imageUrls).append(", videoUrl='").append(videoUrl)
                .append("', buttonText='"), buttonText, "'}");
    }
}
