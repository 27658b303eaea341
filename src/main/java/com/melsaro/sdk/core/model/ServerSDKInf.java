package com.melsaro.sdk.core.model;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.model.BYBaseModel;

/**
 * The SDK a server bid named, and its information for that SDK.
 */
@Keep
public class ServerSDKInf extends BYBaseModel {
    public String sdkId;
    public String sdkInf;
}
