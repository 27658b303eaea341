// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.BaseAd.
package com.anythink.core.api;

public class BaseAd {
}
