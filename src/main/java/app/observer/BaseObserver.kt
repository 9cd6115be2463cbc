package app.observer

import error.ApiError
import error.ErrorConverter
import ka.e_2
import w9.m_2
import z9.a_2
import z9.b_2
import java.io.PrintWriter
import java.io.StringWriter

abstract class BaseObserver<VM>(private var compositeDisposable: a_2?) : m_2<VM> {

    constructor() : this(null)

    var disposable: b_2? = null
        private set

    /**
     * Acts at most once: the composite is cleared after use, and nothing happens before a
     * disposable is set.
     */
    private fun finish() {
        this.disposable?.let {
            compositeDisposable?.a(it)
            compositeDisposable = null
        }
    }


    override fun onError(throwable: Throwable) {
        var error = ErrorConverter.convert(throwable)
        onFailure(error)
        throwable.printStackTrace()
        finish()
    }

    override fun onComplete() {
        finish()
    }

    /**
     * Overrides skip reporting unless they call super.
     */
    open fun onFailure(error: ApiError?) {
        ErrorReporter.report(error)
        uploadErrorMessage(error)
    }

    override fun onSubscribe(disposable: b_2) {
        // Registration and onBefore happen only when the e_2.c check returns true.
        if (e_2.c(this.disposable, disposable, javaClass)) {
            this.compositeDisposable?.b(disposable)
            this.disposable = disposable
            onBefore()
        }
    }

    fun onBefore() {}

    /**
     * onSuccess runs for every item, but finish only acts on the first.
     */
    override fun onNext(vm: VM) {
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
