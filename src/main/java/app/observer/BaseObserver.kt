/*
 * Base observer that converts errors to ApiError for onFailure, passes each value to onSuccess,
 * and can track its subscription in a CompositeDisposable. The disposable is added on subscribe
 * and removed after the first item, an error or completion. CompositeDisposable.remove also
 * disposes it, so when a composite is given, the upstream is cancelled after the first item.
 */
package app.observer

import error.ApiError
import error.ErrorConverter
import io.reactivex.internal.util.EndConsumerHelper
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.PrintWriter
import java.io.StringWriter

abstract class BaseObserver<VM>(private var compositeDisposable: CompositeDisposable?) : Observer<VM> {

    constructor() : this(null)

    var disposable: Disposable? = null
        private set

    /**
     * After the first call compositeDisposable is null, so later calls from onNext, onError or
     * onComplete do nothing.
     */
    private fun finish() {
        this.disposable?.let {
            compositeDisposable?.remove(it)
            compositeDisposable = null
        }
    }


    override fun onError(throwable: Throwable) {
        onFailure(ErrorConverter.convert(throwable))
        throwable.printStackTrace()
        finish()
    }

    override fun onComplete() {
        finish()
    }

    /**
     * By default the error goes to ErrorReporter, and an override skips that unless it calls
     * super.
     */
    open fun onFailure(error: ApiError?) {
        ErrorReporter.report(error)
        uploadErrorMessage(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Registration and onBefore happen only when EndConsumerHelper.validate returns true.
        if (EndConsumerHelper.validate(this.disposable, disposable, javaClass)) {
            this.compositeDisposable?.add(disposable)
            this.disposable = disposable
            onBefore()
        }
    }

    fun onBefore() {}

    override fun onNext(vm: VM & Any) {
        onSuccess(vm)
        finish()
    }

    abstract fun onSuccess(vm: VM)


    fun uploadErrorMessage(error: ApiError?) {
        try {
            val sw = StringWriter()
            val printWriter = PrintWriter(sw)
            error?.printStackTrace(printWriter)
            printWriter.flush()
            printWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
