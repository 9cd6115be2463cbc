/*
 * Wraps the shua-yxdjq friend and cooperation endpoints. Each public function creates the
 * CooperationApi proxy and builds the full URL. It sends ParamsProvider.commonParams as headers
 * and a RequestParams map as the query string. Four calls unwrap their BaseResponse with
 * ResponseMapper, so subscribers get only the payload. bindMaster instead emits the whole
 * VmResultString. No state is kept between calls, so they can be made in any order.
 */
package app.network

import app.observer.ParamsProvider
import sign.SignEncoder
import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.remote.model.VmApprentice
import com.bravatro.youxiandejiaqi.remote.model.VmCooperRecord
import com.bravatro.youxiandejiaqi.remote.model.VmDiscipleBean
import com.bravatro.youxiandejiaqi.remote.model.VmProfitModel
import com.bravatro.youxiandejiaqi.remote.model.VmResultString
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers
import io.reactivex.Observable
import app.request.RequestParams
import app.request.ResponseMapper

object CooperationService : BaseApi() {

    @JvmSuppressWildcards
    interface CooperationApi {

        @GET
        fun fetchProfitData(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<VmProfitModel>>

        // 获取徒弟列表
        @GET
        fun fetchPrentices(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<VmApprentice>>

        // 拜师
        @GET
        fun postBindMaster(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<VmResultString?>

        // 获取徒弟列表
        @GET
        fun fetchDisciples(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<ArrayList<VmDiscipleBean>>>


        // 获取合作记录
        @GET
        fun fetchCooperRecordPage(
            @Url url: String,
            @HeaderMap commonParams: Map<String, Any?>,
            @QueryMap requestMap: Map<String, Any?>
        ): Observable<BaseResponse<ArrayList<VmCooperRecord>>>
    }

    // 获取徒弟列表
    fun fetchPrenticeList(pageIndex: Int, pageSize: Int, status: Int): Observable<VmApprentice?> {
        // Pages are requested by pageIndex and pageSize; status is forwarded unchanged as a third
        // query parameter.
        val service = createService(CooperationApi::class.java)
        val url = buildUrl("shua-yxdjq/friend/myPrenticeList")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("pageIndex", pageIndex)
            .put("pageSize", pageSize)
            .put("status", status)
            .params()

        // ResponseMapper turns the BaseResponse<VmApprentice> into the VmApprentice payload named
        // by the return type.
        return service.fetchPrentices(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }

    // 拜师
    fun bindMaster(masterId: String): Observable<VmResultString?> {
        val commonParams = ParamsProvider.commonParams()
        // Adds the SignEncoder value as a sign header next to the common values; bindMaster is the
        // only call in this file that sends it.
        commonParams["sign"] = SignEncoder.encode()
        val service = createService(CooperationApi::class.java)
        val url = buildUrl("shua-yxdjq/friend/bound")
        val requestMap = RequestParams.instance()
            .put("masterId", masterId)
            .params()
        // The envelope is emitted as VmResultString, not unwrapped; ResponseMapper.check turns a
        // refused bind into an ApiError.
        return service.postBindMaster(url, commonParams, requestMap).map { ResponseMapper.check(it) }.compose(RxSchedulers.schedulerHelper())
    }

    /**
     * Uses the same paging keys as fetchPrenticeList but no status, and the payload is a list of
     * VmDiscipleBean.
     */
    fun fetchDiscipleList(pageIndex: Int, pageSize: Int): Observable<ArrayList<VmDiscipleBean>?> {
        val service = createService(CooperationApi::class.java)
        val url = buildUrl("shua-yxdjq/friend/myDiscipleList")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("pageIndex", pageIndex)
            .put("pageSize", pageSize)
            .params()
        return service.fetchDisciples(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }

    // 获取合作记录
    fun fetchCooperRecords(index: Int, pageSize: Int): Observable<ArrayList<VmCooperRecord>?> {
        val service = createService(CooperationApi::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/record")
        val commonParams = ParamsProvider.commonParams()
        // This endpoint takes the page number under the key index, not pageIndex as the friend
        // lists do.
        val requestMap = RequestParams.instance()
            .put("index", index)
            .put("pageSize", pageSize)
            .params()
        return service.fetchCooperRecordPage(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }


    // 获取收益
    fun fetchCooperData(): Observable<VmProfitModel?> {
        val service = createService(CooperationApi::class.java)
        val url = buildUrl("shua-yxdjq/cooperation/data")
        val commonParams = ParamsProvider.commonParams()
        // No query parameters are sent, so the request is identified only by its header values.
        val requestMap = RequestParams.instance()
            .params()
        return service.fetchProfitData(url, commonParams, requestMap)
            .map(ResponseMapper())
            .compose(RxSchedulers.schedulerHelper())
    }
}
