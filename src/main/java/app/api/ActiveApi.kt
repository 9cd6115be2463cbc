package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.ActivePageData
import com.bravatro.youxiandejiaqi.game.model.YesterdayData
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

/**
 * Each call builds a full url with buildUrl, takes the common query and a body from Params, then
 * passes the result through ResponseMapper and RxUtil.schedulerHelper().
 */
object ActiveApi : BaseApi() {

    fun scheduleActive(): h_2<Any> {
        val service = getService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/add/active/schel")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.scheduleActive(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    fun getYesterdayData(): h_2<YesterdayData> {
        val service = getService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/last/cash/detail")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchYesterdayData(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    fun getActivePage(): h_2<ActivePageData> {
        val service = getService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/active/weal/page")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchActivePage(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * This reuses the scheduleActive service method, so only the url and the "id" param differ
     * from scheduleActive().
     */
    fun claimActiveReward(id: Int?): h_2<Any> {
        val service = getService(ActiveService::class.java)
        val url = buildUrl("shua-yxdjq/active/weal/cash")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().apply {
            put("id", id)
        }.params()
        return service.scheduleActive(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * Every method takes the full url, so the paths live in the callers above.
     */
    interface ActiveService {
        @f_2
        fun scheduleActive(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<Any>>

        @f_2
        fun fetchYesterdayData(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<YesterdayData>>

        @f_2
        fun fetchActivePage(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<ActivePageData>>
    }
}
