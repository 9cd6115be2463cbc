package app.network

import api.RequestParams
import com.android.base.net.BaseResponse
import com.google.gson.JsonObject
import jc.a_2
import jc.f_2
import jc.j_2
import jc.n_2
import jc.t_2
import jc.w_2
import app.observer.EmptyObserver
import app.observer.ParamsProvider
import util.RxSchedulers
import w9.h_2

object LogApi : BaseApi() {

    /**
     * Nothing is returned, and EmptyObserver drops the response and any error.
     */
    fun reportLog(topic: String, event: String, logs: JsonObject?) {
        val observable = createService(LogService::class.java)
        var params = ParamsProvider.commonParams()
        val requestParams = RequestParams.initPure()
        // Every log is filed under the fixed store "dragon"; topic and event come from the caller.
        requestParams.put("logStore", "dragon")
        requestParams.put("topic", topic)
        requestParams.put("event", event)

        observable.postExceptionLog(params, requestParams.params(), logs)
                .M(RxSchedulers.io())
                .a(EmptyObserver())

    }


    fun reportChannelClick(dsp: String, sourceProduct: String, product: String): h_2<Any> {
        val commonParams = ParamsProvider.commonParams()
        // A missing deviceId becomes the string "null", not an absent value.
        val deviceId: String = commonParams["deviceId"].toString()
        // Returned without ResponseMapper, so the caller receives h_2<Any> rather than unwrapped
        // data.
        return createService(LogService::class.java)
                .getChannelClick(releaseUrl("shua-yxdjq/inner/channel/click"), commonParams, RequestParams.instance().apply {
                    put("dsp", dsp)
                    put("sourceProduct", sourceProduct)
                    put("product", product)
                    put("device_id", deviceId)
                    // os, mac and oaid are copied from the same common-params map, so both maps
                    // carry matching values.
                    put("os", commonParams["os"])
                    put("mac", commonParams["mac"])
                    put("oaid", commonParams["oaid"])

                    // 时间戳
                    put("ts", System.currentTimeMillis().toString() + "")
                }.params())
                .j(RxSchedulers.schedulerHelper())

    }


    interface LogService {
        @n_2("bp/sls/forward/exception")
        fun postExceptionLog(@j_2 common: Map<String, Any?>, @t_2 params: Map<String, Any>,
                             @a_2 body: JsonObject?): h_2<BaseResponse<Any>>

        @f_2
        fun getChannelClick(@w_2 api: String,
                            @j_2 common: Map<String, Any?>,
                            @t_2 params: Map<String, Any>): h_2<Any>
    }
}
