package com.solraren.sdk.basic.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Base of the SDK's plain data models.
 */
@Keep
public class BYBaseModel implements Serializable {
}
