package com.melsaro.sdk.thirdParty.jzvideo;
public class Jzvd extends android.widget.FrameLayout {
 public Jzvd(android.content.Context c){super(c);}
}
