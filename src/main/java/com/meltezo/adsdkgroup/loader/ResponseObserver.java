/*
 * Adapts an RxJava Observer to onSuccess and onFailure. The subscription is added to the given
 * composite on subscribe and removed again when the stream completes or fails. A null composite
 * keeps nothing, and the default failure only logs.
 */
package com.meltezo.adsdkgroup.loader;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.Logger;

/**
 * Observer of one ad-module request; its subscription is kept in the caller's composite (if any)
 * until the request ends.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    private final CompositeDisposable composite;
    private Disposable disposable;

    public ResponseObserver(CompositeDisposable composite) {
        this.composite = composite;
    }

    public abstract void onSuccess(T t);

    public void onFailure(Throwable e) {
        Logger.log("adSdk **** request fail: " + e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (composite != null) {
            composite.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        // Each item is handed on; a stream that emits none never calls onSuccess.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The subscription is dropped from the composite before onFailure runs.
        release();
        onFailure(e);
    }

    @Override
    public void onComplete() {
        release();
    }

    private void release() {
        if (composite != null && disposable != null) {
            composite.remove(disposable);
        }
    }
}
