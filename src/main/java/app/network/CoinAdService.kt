/*
 * Fetches one integer count from shua-yxdjq/receive/coin/ad. The ParamsProvider values go as
 * headers and the query map is empty. The BaseResponse<Int?>? is unwrapped by ResponseMapper into
 * an Int? before RxSchedulers.schedulerHelper is composed.
 */
package app.network

import com.android.base.net.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers
import io.reactivex.Observable
import app.request.RequestParams
import app.request.ResponseMapper
import app.observer.ParamsProvider

object CoinAdService : BaseApi() {

    @JvmSuppressWildcards
    interface CoinAdApi {
        @GET
        fun fetchCoinAdCount(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<Int?>?>
    }

    fun fetchCoinAdCount(): Observable<Int?> {
        val service = createService(CoinAdApi::class.java)
        val url = buildUrl("shua-yxdjq/receive/coin/ad")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .params()
        return service.fetchCoinAdCount(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }
}
