/*
 * Runs the app's API observables against a local game server, started as a class rule around each
 * test class, and waits for each result. Before every test it makes main-thread Rx work run
 * inline, selects the "local" API env and re-runs the app's env setup; after every test it resets
 * the Rx hooks. ok fails the test on any ApiError and returns the value, refused expects the
 * error's display message, and lastHeaders and lastParams read what the server last received on a
 * path.
 */
package app.network

import app.observer.BaseObserver
import com.android.base.helper.Pref
import com.bravatro.youxiandejiaqi.application.App
import com.bravatro.youxiandejiaqi.remote.model.VmAccessKey
import error.ApiError
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stand.GameServer
import stand.LocalGameServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app on its "local" env against the game-server stand-in; results are awaited through BaseObserver. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerCase {

    class Outcome<T> {
        var value: T? = null
        var error: ApiError? = null
    }

    @Before
    fun useLocalServer() {
        // With trampoline as the main-thread scheduler, work sent to the main thread runs at once
        // on the calling thread, so no Looper has to be pumped.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        Pref.edit().putString("apiEnv", "local").commit()
        App.getInstance().initEnv()
    }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    fun <T> call(observable: Observable<T>): Outcome<T> {
        val outcome = Outcome<T>()
        val done = CountDownLatch(1)
        observable.subscribe(object : BaseObserver<T>(CompositeDisposable()) {
            override fun onSuccess(vm: T) {
                outcome.value = vm
                done.countDown()
            }

            override fun onFailure(error: ApiError?) {
                super.onFailure(error)
                outcome.error = error
                done.countDown()
            }
        })
        // Fails the test if neither callback arrives within ten seconds, instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return outcome
    }

    fun <T> ok(observable: Observable<T>): T = call(observable).let {
        assertNull(it.error?.displayMessage, it.error)
        // The !! makes a success with a null value fail the test too.
        it.value!!
    }

    fun refused(observable: Observable<*>, message: String) = assertEquals(message, call(observable).error?.displayMessage)

    /** A new user on the server, made the app's current user. */
    fun login(key: VmAccessKey = ok(UserService.registerUser())): VmAccessKey = key.also {
        // Passing a key from an earlier login switches the current user back to that account.
        App.getCurrentUser()!!.setAccountInfo(it.accessKey, it.mobile, it.photoUrl, it.nickName, it.createTime, it.isRestricted)
    }

    fun lastHeaders(path: String): Map<*, *> = server.lastRequest(path)["headers"] as Map<*, *>

    fun lastParams(path: String): Map<*, *> = server.lastRequest(path)["params"] as Map<*, *>

    companion object {
        @ClassRule
        @JvmField
        val local = LocalGameServer()

        val server: GameServer get() = local.server
    }
}
