/*
 * Sends two kinds of log traffic. reportLog posts a JSON body to the exception-forwarding endpoint
 * and subscribes with an EmptyObserver, so it returns nothing and any failure is ignored.
 * reportChannelClick builds a GET request with copied device fields and leaves subscribing to the
 * caller.
 */
package app.network

import app.request.RequestParams
import com.android.base.net.BaseResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.observer.EmptyObserver
import app.observer.ParamsProvider
import app.rx.RxSchedulers
import io.reactivex.Observable

object LogApi : BaseApi() {

    fun reportLog(topic: String, event: String, logs: JsonObject?) {
        val service = createService(LogService::class.java)
        val params = ParamsProvider.commonParams()
        val requestParams = RequestParams.instance()
        // logStore, topic and event travel as query parameters, while logs becomes the request
        // body.
        requestParams.put("logStore", "dragon")
        requestParams.put("topic", topic)
        requestParams.put("event", event)

        // The request is subscribed on RxSchedulers.io(), so the calling thread only sets it up.
        service.postExceptionLog(params, requestParams.params(), logs)
                .subscribeOn(RxSchedulers.io())
                .subscribe(EmptyObserver())

    }


    fun reportChannelClick(dsp: String, sourceProduct: String, product: String): Observable<Any> {
        val commonParams = ParamsProvider.commonParams()
        // Calling toString on a missing entry gives the text "null", and that text is then sent as
        // device_id.
        val deviceId: String = commonParams["deviceId"].toString()
        // Returned without ResponseMapper, so the caller receives Observable<Any> rather than unwrapped
        // data.
        return createService(LogService::class.java)
                .getChannelClick(buildUrl("shua-yxdjq/inner/channel/click"), commonParams, RequestParams.instance().apply {
                    // These values are copied from the header map, so os, mac and oaid match the
                    // headers sent with the same request.
                    put("dsp", dsp)
                    put("sourceProduct", sourceProduct)
                    put("product", product)
                    put("device_id", deviceId)
                    put("os", commonParams["os"])
                    put("mac", commonParams["mac"])
                    put("oaid", commonParams["oaid"])

                    // 时间戳
                    put("ts", System.currentTimeMillis().toString())
                }.params())
                .compose(RxSchedulers.schedulerHelper())

    }


    @JvmSuppressWildcards
    interface LogService {
        @POST("bp/sls/forward/exception")
        fun postExceptionLog(@HeaderMap common: Map<String, Any?>, @QueryMap params: Map<String, Any>,
                             @Body body: JsonObject?): Observable<BaseResponse<Any>>

        @GET
        fun getChannelClick(@Url api: String,
                            @HeaderMap common: Map<String, Any?>,
                            @QueryMap params: Map<String, Any>): Observable<Any>
    }
}
