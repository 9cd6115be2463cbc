/*
 * Handles the withdrawal page, the withdrawal request and its history. Every call builds a URL
 * from a relative path, unwraps the response through ResponseMapper and applies the scheduler
 * transformer. Only submitWithdraw adds a sign value from SignEncoder to its headers. The page and
 * records calls send no extra query fields.
 */
package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.WithdrawData
import com.bravatro.youxiandejiaqi.game.model.WithdrawRecord
import app.network.BaseApi
import app.observer.ParamsProvider
import sign.SignEncoder
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers as RxUtil
import io.reactivex.Observable
import app.request.RequestParams as Params
import app.request.ResponseMapper

object WithdrawApi : BaseApi() {

    fun getWithdrawPage(): Observable<WithdrawData> {
        val service = createService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchWithdrawPage(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    fun submitWithdraw(productId: Int?): Observable<Any> {
        // The sign header is added only for the withdrawal submission. The put here relies on
        // commonParams returning a mutable map.
        val query = ParamsProvider.commonParams().apply {
            put("sign", SignEncoder.encode())
        }
        val service = createService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash")
        val params = Params.instance().run {
            // productId is nullable and is put into the query as given.
            put("productId", productId)
            params()
        }
        return service.submitWithdraw(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    /**
     * Emits the list of past withdrawals taken from BaseResponse<List<WithdrawRecord>>.
     */
    fun getWithdrawRecords(): Observable<List<WithdrawRecord>> {
        val service = createService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash/record")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchWithdrawRecords(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }
    
    @JvmSuppressWildcards
    interface WithdrawService {
        @GET
        fun fetchWithdrawPage(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<WithdrawData>>

        @GET
        fun submitWithdraw(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<Any>>

        @GET
        fun fetchWithdrawRecords(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<List<WithdrawRecord>>>
    }
}
