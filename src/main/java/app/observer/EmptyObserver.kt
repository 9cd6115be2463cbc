package app.observer

import w9.m_2
import z9.b_2

/**
 * Discards every signal, errors included, for calls whose result nobody reads.
 */
class EmptyObserver<T> : m_2<T> {

    override fun onSubscribe(disposable: b_2) {

    }

    override fun onNext(vm: T) {
    }

    override fun onComplete() {
    }

    override fun onError(throwable: Throwable) {

    }
}
