/*
 * Observer that ignores every signal, errors included, and keeps no handle for cancelling the
 * subscription.
 */
package app.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EmptyObserver<T> : Observer<T> {

    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(vm: T & Any) {
    }

    override fun onComplete() {
    }

    override fun onError(throwable: Throwable) {

    }
}
