/*
 * Fetches the wheel data with one form-encoded POST to shua-yxdjq/turn/data, sending the
 * ParamsProvider values as headers and no form fields. The BaseResponse<VmWheelData?> is unwrapped
 * by ResponseMapper into a VmWheelData? before RxSchedulers.schedulerHelper is composed.
 */
package app.network

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.remote.model.VmWheelData
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import app.rx.RxSchedulers
import io.reactivex.Observable
import app.request.RequestParams
import app.request.ResponseMapper
import app.observer.ParamsProvider

object WheelService : BaseApi() {

    @JvmSuppressWildcards
    interface WheelApi {
        // 获取大转盘数据
        @FormUrlEncoded
        @POST
        fun getWheelData(
            @Url uri: String?,
            @HeaderMap commonParams: Map<String, Any?>?,
            @FieldMap requestParams: Map<String, Any?>
        ): Observable<BaseResponse<VmWheelData?>?>
    }

    // 获取大转盘数据
    fun fetchWheelData(): Observable<VmWheelData?> {
        val wheelApi = createService(WheelApi::class.java)
        val uri = buildUrl("shua-yxdjq/turn/data")
        val commonParams = ParamsProvider.commonParams()
        // The field map is empty, so the request body is an empty form and the call is told apart
        // only by its headers.
        val requestMap = RequestParams.instance()
            .params()
        return wheelApi.getWheelData(uri, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }
}
