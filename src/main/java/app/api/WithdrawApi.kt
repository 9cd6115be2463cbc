package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.WithdrawData
import com.bravatro.youxiandejiaqi.game.model.WithdrawRecord
import app.network.BaseApi
import app.observer.ParamsProvider
import sign.SignEncoder
import jc.f_2
import jc.j_2
import jc.t_2
import jc.w_2
import util.RxUtil
import w9.h_2
import http.Params
import http.ResponseMapper

object WithdrawApi : BaseApi() {

    fun getWithdrawPage(): h_2<WithdrawData> {
        val service = getService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchWithdrawPage(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * Only this call adds "sign" to the query, and SignEncoder.encode() runs again on every call.
     */
    fun submitWithdraw(productId: Int?): h_2<Any> {
        val query = ParamsProvider.commonParams().apply {
            put("sign", SignEncoder.encode())
        }
        val service = getService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash")
        val params = Params.instance().run {
            put("productId", productId)
            params()
        }
        return service.submitWithdraw(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * The reply is a list of WithdrawRecord, unwrapped by the same ResponseMapper used for single
     * objects.
     */
    fun getWithdrawRecords(): h_2<List<WithdrawRecord>> {
        val service = getService(WithdrawService::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/cash/record")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchWithdrawRecords(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }
    
    interface WithdrawService {
        @f_2
        fun fetchWithdrawPage(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<WithdrawData>>

        @f_2
        fun submitWithdraw(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<Any>>

        @f_2
        fun fetchWithdrawRecords(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<List<WithdrawRecord>>>
    }
}
