/*
 * Claims the reward of one bubble, identified by paoId. The call emits the BubbleReward taken from
 * the response by ResponseMapper.
 */
package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.BubbleReward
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

object BubbleApi : BaseApi() {

    fun claimBubbleReward(paoId: Int): Observable<BubbleReward> {
        val service = createService(BubbleService::class.java)
        val url = buildUrl("shua-yxdjq/reward/paopao")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().run {
            // paoId is a non-null Int, so the query always carries it.
            put("paoId", paoId)
            params()
        }
        return service.claimBubble(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }
    
    @JvmSuppressWildcards
    interface BubbleService {
        @GET
        fun claimBubble(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<BubbleReward>>
    }
}
