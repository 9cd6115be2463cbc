/*
 * Reports task completion to the shua-yxdjq task endpoints. Each function puts the task id, plus a
 * type string where given, into a query map and sends the ParamsProvider values as headers. It
 * passes the VmResultString reply through ResponseMapper.check, then composes
 * RxSchedulers.schedulerHelper. finishTask and finishBusinessTask use fixed paths on TaskApi.
 * shareTask and finishAdVideoTask share one dynamic POST and differ only in URL and parameters.
 */
package app.network

import com.bravatro.youxiandejiaqi.remote.model.VmResultString
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import app.rx.RxSchedulers
import io.reactivex.Observable
import app.request.RequestParams
import app.request.ResponseMapper
import app.observer.ParamsProvider

object TaskService : BaseApi() {

    /**
     * None of these calls unwraps the body: each emits the VmResultString envelope, and
     * ResponseMapper.check turns a refused code into an ApiError.
     */
    @JvmSuppressWildcards
    interface TaskApi {
        /**
         * The leading slash makes Retrofit resolve this path from the host root of the base URL,
         * dropping any path the base URL carries.
         */
        @GET(value = "/shua-yxdjq/task/common/finish")
        fun finishTaskRequest(
            @HeaderMap commonParams: Map<String, Any>,
            @QueryMap requestMap: Map<String, Any>
        ): Observable<VmResultString>

        // 分享、广告
        @POST
        fun postTask(
            @Url url: String?,
            @HeaderMap commonParams: Map<String, Any>,
            @QueryMap requestMap: Map<String, Any>
        ): Observable<VmResultString>

        @GET(value = "/shua-yxdjq/task/business/finish")
        fun finishBusinessTaskRequest(
            @HeaderMap commonParams: Map<String, Any>,
            @QueryMap requestMap: Map<String, Any>
        ): Observable<VmResultString>
    }

    fun finishTask(taskId: Int, type: String): Observable<VmResultString> {
        val taskApi = createService(TaskApi::class.java)
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("taskId", taskId)
            .put("type", type)
            .params()
        return taskApi.finishTaskRequest(commonParams, requestMap).map { ResponseMapper.check(it) }.compose(RxSchedulers.schedulerHelper())
    }

    // 分享
    fun shareTask(taskId: Int): Observable<VmResultString> {
        // buildUrl supplies the full address, since postTask takes its URL through @Url rather
        // than a fixed path.
        val taskApi = createService(TaskApi::class.java)
        val url = buildUrl("shua-yxdjq/task/common/share")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("taskId", taskId)
            .params()
        // postTask is a POST whose parameters travel in the query string, so the request body is
        // empty.
        return taskApi.postTask(url, commonParams, requestMap).map { ResponseMapper.check(it) }.compose(RxSchedulers.schedulerHelper())
    }

    // 广告视频
    fun finishAdVideoTask(taskId: Int, type: String): Observable<VmResultString> {
        val taskApi = createService(TaskApi::class.java)
        val url = buildUrl("shua-yxdjq/task/common/adVideo")
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("taskId", taskId)
            .put("type", type)
            .params()
        // This is the same POST as shareTask, sent to the adVideo path with an extra type
        // parameter.
        return taskApi.postTask(url, commonParams, requestMap).map { ResponseMapper.check(it) }.compose(RxSchedulers.schedulerHelper())
    }


    /**
     * Sends the same taskId and type parameters as finishTask, but to the business finish path
     * instead of the common one.
     */
    fun finishBusinessTask(taskId: Int, type: String): Observable<VmResultString> {
        val taskApi = createService(TaskApi::class.java)
        val commonParams = ParamsProvider.commonParams()
        val requestMap = RequestParams.instance()
            .put("taskId", taskId)
            .put("type", type)
            .params()
        return taskApi.finishBusinessTaskRequest(commonParams, requestMap).map { ResponseMapper.check(it) }.compose(RxSchedulers.schedulerHelper())
    }
}
