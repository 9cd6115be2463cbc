package app.network

import api.ResponseMapper
import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.remote.model.VmConf
import jc.f_2
import jc.j_2
import jc.w_2
import app.observer.ParamsProvider
import util.RxSchedulers
import w9.h_2

object ConfigApi : BaseApi() {

    fun fetchConfig(): h_2<VmConf> {
        // Sends only the common params; unlike the other endpoints there is no request-params map.
        return createService(ConfigService::class.java)
                .getConfig(releaseUrl("shua-yxdjq/app/common"), ParamsProvider.commonParams())
                .q(ResponseMapper())
                .j(RxSchedulers.schedulerHelper())
    }

    interface ConfigService {
        @f_2
        fun getConfig(@w_2 api: String, @j_2 common: Map<String, Any?>): h_2<BaseResponse<VmConf>>
    }
}
