// Stand-in for the Cocos engine's com.cocos.lib.CocosJavascriptJavaBridge: no JavaScript engine; each
// script sent to the game is recorded in order in evaluated.
package com.cocos.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CocosJavascriptJavaBridge {
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static int evalString(String value) {
        evaluated.add(value);
        return 0;
    }
}
