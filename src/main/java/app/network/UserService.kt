/*
 * Calls the bp/user endpoints for login, registration, profile lookup and uploads of installed
 * apps and location. Every function sends ParamsProvider.commonParams as headers. The login,
 * register and info calls unwrap their BaseResponse with ResponseMapper into VmAccessKey or
 * VmUserInfo. The two uploads post form fields and emit the VmResultBoolean reply without any
 * ResponseMapper step.
 */
package app.network

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.remote.model.VmAccessKey
import com.bravatro.youxiandejiaqi.remote.model.VmResultBoolean
import com.bravatro.youxiandejiaqi.remote.model.VmUserInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers
import app.device.BlackBox
import app.params.LocationCache
import io.reactivex.Observable
import app.request.RequestParams
import app.request.ResponseMapper
import app.observer.ParamsProvider

object UserService : BaseApi() {

    @JvmSuppressWildcards
    interface UserApi {
        // 微信登录
        @GET
        fun postUser(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<VmAccessKey>>

        // 获取用户信息
        @GET
        fun getUser(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<VmUserInfo>>

        /**
         * Because this is a form-encoded POST, the FieldMap entries go into the request body
         * rather than the URL.
         */
        @FormUrlEncoded
        @POST
        fun postLocation(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @FieldMap requestMap: Map<String, Any?>
        ): Observable<VmResultBoolean?>

        @FormUrlEncoded
        @POST
        fun postInstalledApps(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @FieldMap requestMap: Map<String, Any?>
        ): Observable<VmResultBoolean?>
    }

    // 获取accessKey
    fun bindWechatLogin(authCode: String): Observable<VmAccessKey> {
        val service = createService(UserApi::class.java)
        val url = buildUrl("bp/user/bindOrLoginByWechat")
        val commonParams = ParamsProvider.commonParams()
        // The WeChat authCode is sent together with BlackBox.value in the query string of a GET.
        val requestMap = RequestParams.instance()
            .put("authCode", authCode)
            .put("blackBox", BlackBox.value)
            .params()
        return service.postUser(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }

    /**
     * The request map is empty, so the user is identified only through the header values.
     */
    fun fetchUserInfo(): Observable<VmUserInfo> {
        val service = createService(UserApi::class.java)
        val url = buildUrl("bp/user/info")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance().params()
        return service.getUser(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }

    // 注册
    fun registerUser(): Observable<VmAccessKey> {
        val service = createService(UserApi::class.java)
        val url = buildUrl("bp/user/register")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance().params()
        // Registration reuses postUser, the same GET as the WeChat login, so both yield a
        // VmAccessKey and differ only in URL and parameters.
        return service.postUser(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }

    // 应用列表
    fun uploadInstalledApps(pkgNames: String): Observable<VmResultBoolean?> {
        val userApi = createService(UserApi::class.java)
        val url = buildUrl("bp/user/uploadInstalledApps")
        val commonParams = ParamsProvider.commonParams()
        // pkgNames is sent as one form field exactly as given.
        val requestMap = RequestParams.instance()
            .put("pkgNames", pkgNames)
            .params()
        return userApi.postInstalledApps(url, commonParams, requestMap).compose(RxSchedulers.schedulerHelper())
    }

    // 上传用户的定位
    fun uploadLocation(latitude: Double, longitude: Double): Observable<VmResultBoolean?> {

        // A current LocationCache entry adds its province, city, cityCode, district and adCode to
        // the request. Latitude and longitude always come from the arguments, never from the
        // cache. For example, with no cached location the form carries only userId, latitude and
        // longitude.
        val params = LocationCache.currentLocation()?.let {
            RequestParams.instance()
                .put("userId", App.getUserId())
                .put("latitude", latitude)
                .put("longitude", longitude)
                .put("province", it.province)
                .put("city", it.city)
                .put("cityCode", it.cityCode)
                .put("district", it.district)
                .put("adcode", it.adCode)
        } ?: RequestParams.instance()
            .put("userId", App.getUserId())
            .put("latitude", latitude)
            .put("longitude", longitude)

        val service = createService(UserApi::class.java)
        val url = buildUrl("bp/user/uploadLbs/client")
        val commonParams = ParamsProvider.commonParams()
        // params is still a RequestParams builder; params() turns it into the form field map here.
        return service.postLocation(url, commonParams, params.params()).compose(RxSchedulers.schedulerHelper())
    }
}
