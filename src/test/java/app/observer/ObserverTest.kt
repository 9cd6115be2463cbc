/*
 * Checks BaseObserver and EmptyObserver against RxJava sources. A BaseObserver built with a
 * CompositeDisposable adds its subscription there on subscribe and removes it once the stream
 * ends. It passes each item to onSuccess and turns an error into an ApiError handed to onFailure.
 * JUnit builds a new instance for each test, so composite, values and failure start empty every
 * time.
 */
package app.observer

import app.request.ResponseMapper
import com.android.base.net.BaseResponse
import error.ApiError
import error.ErrorConverter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ObserverTest {

    /**
     * Handed to the observer; its size shows whether the subscription is still tracked.
     */
    private val composite = CompositeDisposable()
    private val values = ArrayList<String>()
    private var failure: ApiError? = null

    private val observer = object : BaseObserver<String>(composite) {
        override fun onSuccess(vm: String) {
            values += vm
        }

        // super.onFailure runs before the error is stored, so BaseObserver's own handling happens
        // first; failure keeps only the latest error.
        override fun onFailure(error: ApiError?) {
            super.onFailure(error)
            failure = error
        }
    }

    /**
     * Undoes the error handler set in emptyObserverDropsEverything so it cannot catch errors in
     * later tests.
     */
    @After
    fun resetPlugins() = RxJavaPlugins.reset()

    @Test
    fun baseObserverJoinsItsCompositeAndLeavesItOnce() {
        val subject = PublishSubject.create<String>()
        subject.subscribe(observer)
        // One entry right after subscribing and none after onComplete: the observer joins on
        // subscribe and leaves on termination.
        assertEquals(1, composite.size())
        subject.onNext("a")
        subject.onComplete()
        assertEquals(listOf("a"), values)
        assertNull(failure)
        assertEquals(0, composite.size())
    }

    @Test
    fun errorsReachOnFailureAsApiError() {
        val subject = PublishSubject.create<String>()
        subject.subscribe(observer)
        subject.onError(IOException("reset"))
        // An IOException carries no HTTP response and is expected to map to
        // ErrorConverter.NETWORK.
        assertEquals(ErrorConverter.NETWORK, failure!!.code)
        assertEquals(0, composite.size())

        // The JSON body's code and message are expected to replace the HTTP status: failure.code
        // becomes 7, not 400.
        val body = ResponseBody.create(MediaType.parse("application/json"), "{\"code\":7,\"message\":\"邀请码不存在\"}")
        Observable.error<String>(HttpException(Response.error<String>(400, body))).subscribe(observer)
        assertEquals(7, failure!!.code)
        assertEquals("邀请码不存在", failure!!.displayMessage)
    }

    @Test
    fun failedServerCodeReachesOnFailureWithTheServersMessage() {
        val response = BaseResponse<String>().apply { code = 6; message = "余额不足" }
        // ResponseMapper turns a response with code 6 into an error, so onSuccess never runs and
        // values stays empty.
        Observable.just(response).map(ResponseMapper()).subscribe(observer)
        assertEquals(6, failure!!.code)
        assertEquals("余额不足", failure!!.displayMessage)
        assertEquals(emptyList<String>(), values)
    }

    @Test
    fun emptyObserverDropsEverything() {
        var unhandled: Throwable? = null
        // Any error EmptyObserver let through to RxJavaPlugins would land in unhandled; null at
        // the end shows onError is consumed.
        RxJavaPlugins.setErrorHandler { unhandled = it }
        val subject = PublishSubject.create<String>()
        subject.subscribe(EmptyObserver())
        subject.onNext("a")
        subject.onError(IOException("x"))
        assertNull(unhandled)
    }
}
