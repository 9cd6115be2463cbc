package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.BubbleReward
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

object BubbleApi : BaseApi() {

    /**
     * paoId goes in the body as "paoId", and ResponseMapper turns BaseResponse<BubbleReward> into
     * the BubbleReward.
     */
    fun claimBubbleReward(paoId: Int): h_2<BubbleReward> {
        val service = getService(HomeService::class.java)
        val url = buildUrl("shua-yxdjq/reward/paopao")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().run {
            put("paoId", paoId)
            params()
        }
        return service.claimBubble(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }
    
    /**
     * Despite its name, this service holds only the bubble claim.
     */
    interface HomeService {
        @f_2
        fun claimBubble(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<BubbleReward>>
    }
}
