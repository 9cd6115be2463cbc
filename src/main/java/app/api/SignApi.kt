package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.SignData
import app.network.BaseApi
import app.observer.ParamsProvider
import jc.f_2
import jc.j_2
import jc.t_2
import jc.w_2
import util.RxUtil
import w9.h_2
import http.Params
import http.ResponseMapper

object SignApi : BaseApi() {

    /**
     * Sign data comes from active/page, a different path from ActiveApi's active/weal/page.
     */
    fun getSignData(): h_2<SignData> {
        val service = getService(SignService::class.java)
        val url = buildUrl("shua-yxdjq/active/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchSignPage(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * productId is nullable and is handed to Params as it is. The reply is typed Any.
     */
    fun claimSignCash(productId: Int?): h_2<Any> {
        val service = getService(SignService::class.java)
        val url = buildUrl("shua-yxdjq/active/cash")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().run {
            put("productId", productId)
            params()
        }
        return service.claimSignCash(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }
    
    interface SignService {
        @f_2
        fun fetchSignPage(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<SignData>>

        @f_2
        fun claimSignCash(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<Any>>
    }
}
