/*
 * Requests video ad data with a signed header set. A sign value from SignEncoder is added to the
 * common headers, and the full URL is built with buildUrl and passed through @Url.
 */
package app.network

import app.request.RequestParams
import app.request.ResponseMapper
import com.android.base.net.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.observer.ParamsProvider
import sign.SignEncoder
import app.rx.RxSchedulers
import io.reactivex.Observable

object AdApi : BaseApi() {

    fun fetchVideoAds(): Observable<Any> {
        val params = ParamsProvider.commonParams()
        // The signature is computed on every call, just before the request is created.
        params["sign"] = SignEncoder.encode()
        return createService(AdService::class.java)
                .getVideoAds(buildUrl("shua-yxdjq/look/ad/video"), params, RequestParams.instance().params())
                .map(ResponseMapper())
                .compose(RxSchedulers.schedulerHelper())
    }


    @JvmSuppressWildcards
    interface AdService {
        @GET
        fun getVideoAds(@Url api: String, @HeaderMap common: Map<String, Any?>, @QueryMap params: Map<String, Any>):
                Observable<BaseResponse<Any>>
    }

}
