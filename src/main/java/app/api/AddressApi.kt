package app.api

import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.game.model.VmAddress
import app.network.BaseApi
import app.observer.ParamsProvider
import jc.f_2
import jc.j_2
import jc.n_2
import jc.t_2
import jc.w_2
import util.RxUtil
import w9.h_2
import http.Params
import http.ResponseMapper

object AddressApi : BaseApi() {

    /**
     * Sends the six VmAddress fields as body params, and the mapped reply is a Boolean.
     */
    fun saveAddress(vmAddress: VmAddress): h_2<Boolean> {
        val service = getService(AddressService::class.java)
        val url = buildUrl("shua-yxdjq/insert/user/address")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().run {
            put("name", vmAddress.name)
            put("phone", vmAddress.phone)
            put("province", vmAddress.province)
            put("city", vmAddress.city)
            put("county", vmAddress.county)
            put("detail", vmAddress.detail)
            params()
        }
        return service.insertAddress(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    /**
     * The body is empty, so only the common query goes with the request.
     */
    fun getAddress(): h_2<VmAddress> {
        val service = getService(AddressService::class.java)
        val url = buildUrl("shua-yxdjq/get/user/address")
        val query = ParamsProvider.commonParams()
        val params = Params.instance().params()
        return service.fetchAddress(url, query, params).q(ResponseMapper()).j(RxUtil.schedulerHelper())
    }

    interface AddressService {
        @n_2
        fun insertAddress(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<Boolean>>

        @f_2
        fun fetchAddress(@w_2 url: String, @j_2 query: Map<String, Any>, @t_2 params: Map<String, Any>): h_2<BaseResponse<VmAddress>>
    }
}
