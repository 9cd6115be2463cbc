/*
 * Turns any ad failure into callFail on the bridge callback and ignores the result text.
 */
package org.cocos2dx.javascript.bridge

import callback.AdCallback

class FailCallbackOnBack(private var callback: NativeCallCocosBridge.CallbackFunction?) : AdCallback<String> {

    override fun back(result: String) {
        callback?.callFail()
    }
}
