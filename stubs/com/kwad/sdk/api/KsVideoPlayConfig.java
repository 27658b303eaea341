// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsVideoPlayConfig (the play options of a video ad; none here).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
