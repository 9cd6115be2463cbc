package app.network

import api.ApiServiceManager
import api.RequestParams
import api.ResponseMapper
import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.VmAccountInfo
import com.bravatro.youxiandejiaqi.remote.model.VmCheckVersion
import com.bravatro.youxiandejiaqi.remote.model.VmShareUrl
import jc.f_2
import jc.j_2
import jc.t_2
import app.observer.ParamsProvider
import util.RxSchedulers
import w9.h_2

object AccountApi : BaseApi() {

    fun checkVersion(): h_2<VmCheckVersion> {
        // Same service createService would return; both go through ApiServiceManager.instance().
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getVersionCheck(ParamsProvider.commonParams(), RequestParams.instance().params())
                .q(ResponseMapper())
                .j(RxSchedulers.schedulerHelper())
    }


    fun fetchAccountInfo(): h_2<VmAccountInfo> {
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getUserMessage(ParamsProvider.commonParams(), RequestParams.instance().params())
                .q(ResponseMapper())
                .j(RxSchedulers.schedulerHelper())
    }


    fun fetchShareUrl(): h_2<VmShareUrl> {
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getShareUrl(ParamsProvider.commonParams(), RequestParams.instance().params())
                .q(ResponseMapper())
                .j(RxSchedulers.schedulerHelper())
    }


    /**
     * Despite the parameter names, the first argument always receives
     * ParamsProvider.commonParams() and the second the RequestParams map. Paths here start with a
     * slash, unlike those passed to releaseUrl.
     */
    interface AccountService {
        @f_2("/shua-yxdjq/version/check")
        fun getVersionCheck(
                @j_2 params: Map<String, Any?>,
                @t_2 common: Map<String, Any>
        ): h_2<BaseResponse<VmCheckVersion>>


        @f_2("/shua-yxdjq/user/message")
        fun getUserMessage(
                @j_2 params: Map<String, Any?>,
                @t_2 common: Map<String, Any>
        ): h_2<BaseResponse<VmAccountInfo>>

        @f_2("/shua-yxdjq/invite/shareUrl")
        fun getShareUrl(
                @j_2 headers: Map<String, Any?>,
                @t_2 common: Map<String, Any>
        ): h_2<BaseResponse<VmShareUrl>>
    }
}
