// Stand-in for the Cocos2d-x engine's JS bridge (org.cocos2dx.lib, not on Maven): evalString records each script
// it is handed, in order, instead of running it in a JS VM.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> evaluated = Collections.synchronizedList(new ArrayList<>());

    public static int evalString(String script) {
        evaluated.add(script);
        return 1;
    }
}
