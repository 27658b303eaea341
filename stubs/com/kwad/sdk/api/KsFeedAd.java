// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsFeedAd.
package com.kwad.sdk.api;

public class KsFeedAd extends BaseKSAd {
}
