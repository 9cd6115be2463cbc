/*
 * Wraps the activity and welfare endpoints as Rx streams. Each call creates the Retrofit service,
 * builds the full URL from a relative path, and sends the common params as headers and the Params
 * map as the query string. It then maps the BaseResponse to its data through ResponseMapper and
 * applies the shared scheduler transformer. A caller gets the payload type, or Any for calls whose
 * result is not read here.
 */
package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.ActivePageData
import com.bravatro.youxiandejiaqi.game.model.YesterdayData
import app.network.BaseApi
import app.observer.ParamsProvider
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers as RxUtil
import io.reactivex.Observable
import app.request.RequestParams as Params
import app.request.ResponseMapper

object ActiveApi : BaseApi() {

    fun scheduleActive(): Observable<Any> {
        val service = createService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/add/active/schel")
        // The common params travel as HTTP headers, not as query fields.
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        // ResponseMapper turns BaseResponse<Any> into the Any that is emitted.
        return service.scheduleActive(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    fun getYesterdayData(): Observable<YesterdayData> {
        val service = createService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/last/cash/detail")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchYesterdayData(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    fun getActivePage(): Observable<ActivePageData> {
        val service = createService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/active/weal/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchActivePage(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    fun claimActiveReward(id: Int?): Observable<Any> {
        val service = createService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/active/weal/cash")
        val query = ParamsProvider.commonParams()
        // apply returns the Params object itself, so params() is called on it afterwards.
        val params = Params.instance().apply {
            put("id", id)
        }.params()
        // This reuses the scheduleActive service method; because @Url supplies the whole address,
        // only the URL and the query differ.
        return service.scheduleActive(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    /**
     * Keeps Map<String, Any> from becoming a wildcard type in the Java signature that Retrofit
     * reads.
     */
    @JvmSuppressWildcards
    interface ActiveService {
        @GET
        fun scheduleActive(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<Any>>

        @GET
        fun fetchYesterdayData(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<YesterdayData>>

        @GET
        fun fetchActivePage(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<ActivePageData>>
    }
}
