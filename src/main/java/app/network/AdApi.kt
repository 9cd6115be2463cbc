package app.network

import api.RequestParams
import api.ResponseMapper
import com.android.base.net.BaseResponse
import jc.f_2
import jc.j_2
import jc.t_2
import jc.w_2
import app.observer.ParamsProvider
import sign.SignEncoder
import util.RxSchedulers
import w9.h_2

object AdApi : BaseApi() {

    fun fetchVideoAds(): h_2<Any> {
        val params = ParamsProvider.commonParams()
        // The sign goes into the common-params map, not into the request params.
        params["sign"] = SignEncoder.sign()
        // The full URL is passed as the api argument; the interface annotation carries no path.
        return createService(AdService::class.java)
                .getVideoAds(releaseUrl("shua-yxdjq/look/ad/video"), params, RequestParams.instance().params())
                .q(ResponseMapper())
                .j(RxSchedulers.schedulerHelper())
    }


    interface AdService {
        @f_2
        fun getVideoAds(@w_2 api: String, @j_2 common: Map<String, Any?>, @t_2 params: Map<String, Any>):
                h_2<BaseResponse<Any>>
    }

}
