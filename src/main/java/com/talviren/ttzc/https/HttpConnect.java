/*
 * Runs a request on the io scheduler and delivers its callbacks on the main thread, so observers
 * may touch views.
 */
package com.talviren.ttzc.https;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpConnect {
    /**
     * Sends the request on an io thread and delivers the result on the main thread.
     */
    public static <T> void networkRequest(Observable<T> observable, BaseObserver<T> observer) {
        // subscribe calls the observer's onSubscribe on the caller's thread, which is where the
        // loading dialog shows.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
