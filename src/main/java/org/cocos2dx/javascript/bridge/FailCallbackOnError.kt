/*
 * Reports an ad error to the bridge as a plain callFail and drops the result string.
 */
package org.cocos2dx.javascript.bridge

import callback.AdCallback

class FailCallbackOnError(private var callback: NativeCallCocosBridge.CallbackFunction?) : AdCallback<String> {

    override fun back(result: String) {
        callback?.callFail()
    }
}
