package com.melsaro.sdk.thirdParty.jzvideo;
public class MyVideoPlayer extends Jzvd {
 public MyVideoPlayer(android.content.Context c){super(c);}
}
