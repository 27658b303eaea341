// Stand-in for the Cocos engine's com.cocos.lib.CocosAudioFocusManager: no engine audio to pause or resume.
package com.cocos.lib;

public class CocosAudioFocusManager {
    public static void 鞈鵚主瀭孩濣痠閕讠陲檓敐() {
    }
}
