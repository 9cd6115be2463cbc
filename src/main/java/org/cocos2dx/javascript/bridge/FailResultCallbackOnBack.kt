/*
 * Reports an ad failure as ResultCall("fail", 0), the counterpart of the ecpm-carrying success
 * result, and drops the result text.
 */
package org.cocos2dx.javascript.bridge

import callback.AdCallback

import com.bravatro.youxiandejiaqi.game.model.ResultCall

class FailResultCallbackOnBack(private var callback: NativeCallCocosBridge.CallbackFunction?) : AdCallback<String> {

    override fun back(result: String) {
        callback?.callback(ResultCall(result = "fail", value = 0))
    }
}
