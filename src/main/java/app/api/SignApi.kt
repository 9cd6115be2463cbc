/*
 * Loads the sign-in page data and claims sign-in cash. Both calls send common params as headers
 * and their own fields as the query. They map the BaseResponse through ResponseMapper and apply
 * the scheduler transformer.
 */
package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.SignData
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

object SignApi : BaseApi() {

    fun getSignData(): Observable<SignData> {
        val service = createService(SignService::class.java)
        val url = buildUrl("shua-yxdjq/active/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchSignPage(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    /**
     * productId is nullable and is put into the query as given.
     */
    fun claimSignCash(productId: Int?): Observable<Any> {
        val service = createService(SignService::class.java)
        val url = buildUrl("shua-yxdjq/active/cash")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().run {
            put("productId", productId)
            params()
        }
        return service.claimSignCash(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }
    
    @JvmSuppressWildcards
    interface SignService {
        @GET
        fun fetchSignPage(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<SignData>>

        /**
         * The claim result is typed Any, since only success or failure is emitted.
         */
        @GET
        fun claimSignCash(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<Any>>
    }
}
