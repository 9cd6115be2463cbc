/*
 * Saves and loads the user's postal address. saveAddress copies six VmAddress fields into the
 * query map and sends them with POST, and the server's Boolean result is emitted. getAddress sends
 * no extra fields and emits the stored VmAddress. Both use the common params as headers, map
 * through ResponseMapper and apply the scheduler transformer.
 */
package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.VmAddress
import app.network.BaseApi
import app.observer.ParamsProvider
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers as RxUtil
import io.reactivex.Observable
import app.request.RequestParams as Params
import app.request.ResponseMapper

object AddressApi : BaseApi() {

    fun saveAddress(vmAddress: VmAddress): Observable<Boolean> {
        val service = createService(AddressService::class.java)
        val url = buildUrl("shua-yxdjq/insert/user/address")
        val query = ParamsProvider.commonParams()
        // run returns the result of params(), so params holds the finished map.
        val params = Params.instance().run {
            put("name", vmAddress.name)
            put("phone", vmAddress.phone)
            put("province", vmAddress.province)
            put("city", vmAddress.city)
            put("county", vmAddress.county)
            put("detail", vmAddress.detail)
            params()
        }
        return service.insertAddress(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    fun getAddress(): Observable<VmAddress> {
        val service = createService(AddressService::class.java)
        val url = buildUrl("shua-yxdjq/get/user/address")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchAddress(url, query, params).map(ResponseMapper()).compose(RxUtil.schedulerHelper())
    }

    @JvmSuppressWildcards
    interface AddressService {
        @POST
        fun insertAddress(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<Boolean>>

        @GET
        fun fetchAddress(@Url url: String, @HeaderMap query: Map<String, Any>, @QueryMap params: Map<String, Any>): Observable<BaseResponse<VmAddress>>
    }
}
