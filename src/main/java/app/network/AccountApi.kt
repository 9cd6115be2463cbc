/*
 * Exposes three account requests: version check, account info and share URL. Each one fetches
 * AccountService from ApiServiceManager, sends ParamsProvider.commonParams as headers and
 * RequestParams as query parameters, unwraps BaseResponse into the model with ResponseMapper, and
 * applies RxSchedulers.schedulerHelper. Header and query values are read when the method is
 * called, not when the returned Observable is subscribed.
 */
package app.network

import api.ApiServiceManager
import app.request.RequestParams
import app.request.ResponseMapper
import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.VmAccountInfo
import com.bravatro.youxiandejiaqi.remote.model.VmCheckVersion
import com.bravatro.youxiandejiaqi.remote.model.VmShareUrl
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import app.observer.ParamsProvider
import app.rx.RxSchedulers
import io.reactivex.Observable

object AccountApi : BaseApi() {

    fun checkVersion(): Observable<VmCheckVersion> {
        // Gives the same result as createService from BaseApi, which delegates to this same call.
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getVersionCheck(ParamsProvider.commonParams(), RequestParams.instance().params())
                .map(ResponseMapper())
                .compose(RxSchedulers.schedulerHelper())
    }


    fun fetchAccountInfo(): Observable<VmAccountInfo> {
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getUserMessage(ParamsProvider.commonParams(), RequestParams.instance().params())
                .map(ResponseMapper())
                .compose(RxSchedulers.schedulerHelper())
    }


    fun fetchShareUrl(): Observable<VmShareUrl> {
        return ApiServiceManager.instance().getService(AccountService::class.java)
                .getShareUrl(ParamsProvider.commonParams(), RequestParams.instance().params())
                .map(ResponseMapper())
                .compose(RxSchedulers.schedulerHelper())
    }


    /**
     * Paths here start with a slash, unlike those passed to buildUrl.
     */
    @JvmSuppressWildcards
    interface AccountService {
        /**
         * Because of the leading slash, Retrofit resolves the path from the host root of the
         * service's base URL and drops any path segments that base URL has.
         */
        @GET("/shua-yxdjq/version/check")
        fun getVersionCheck(
                @HeaderMap common: Map<String, Any?>,
                @QueryMap params: Map<String, Any>
        ): Observable<BaseResponse<VmCheckVersion>>


        @GET("/shua-yxdjq/user/message")
        fun getUserMessage(
                @HeaderMap common: Map<String, Any?>,
                @QueryMap params: Map<String, Any>
        ): Observable<BaseResponse<VmAccountInfo>>

        @GET("/shua-yxdjq/invite/shareUrl")
        fun getShareUrl(
                @HeaderMap common: Map<String, Any?>,
                @QueryMap params: Map<String, Any>
        ): Observable<BaseResponse<VmShareUrl>>
    }
}
