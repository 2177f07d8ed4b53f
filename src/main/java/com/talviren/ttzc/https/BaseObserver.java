/*
 * Ties a loading dialog to one request: shown at subscribe, closed on complete or error, with each
 * value passed to onHandleSuccess.
 */
package com.talviren.ttzc.https;

import android.app.Dialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the loading dialog while a request runs and hands its result to onHandleSuccess.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private Dialog dialog;

    public BaseObserver(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.show();
    }

    @Override
    public void onNext(T t) {
        // onNext leaves the dialog open; it closes only on onComplete or onError, whichever ends
        // the stream.
        onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }

    protected abstract void onHandleSuccess(T t);
}
