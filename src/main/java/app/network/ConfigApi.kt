/*
 * Loads the common app configuration and persists it, sending only the common headers and no query
 * parameters.
 */
package app.network

import app.request.ResponseMapper
import com.android.base.net.BaseResponse
import com.bravatro.youxiandejiaqi.remote.model.VmConf
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import app.observer.ParamsProvider
import app.rx.RxSchedulers
import io.reactivex.Observable

object ConfigApi : BaseApi() {

    fun fetchConfig(): Observable<VmConf> {
        // Each unwrapped config is saved in doOnNext before subscribers receive it, and this step
        // sits ahead of the scheduler transformer.
        return createService(ConfigService::class.java)
                .getConfig(buildUrl("shua-yxdjq/app/common"), ParamsProvider.commonParams())
                .map(ResponseMapper())
                .doOnNext { it.save() }
                .compose(RxSchedulers.schedulerHelper())
    }

    @JvmSuppressWildcards
    interface ConfigService {
        @GET
        fun getConfig(@Url api: String, @HeaderMap common: Map<String, Any?>): Observable<BaseResponse<VmConf>>
    }
}
