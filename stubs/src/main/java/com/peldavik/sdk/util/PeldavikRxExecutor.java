// Stands in for com.peldavik.sdk.util.PeldavikRxExecutor of the Peldavik chat SDK (not served by any
// registry): runs an RxJava 1 Observable on a background scheduler and delivers on the main thread.
package com.peldavik.sdk.util;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PeldavikRxExecutor {

    public static <T> void execute(Observable<T> observable, final Listener<T> listener) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        observable.subscribeOn(Schedulers.io())
                .subscribe(value -> mainThread.post(() -> listener.onSuccess(value)),
                        throwable -> mainThread.post(() -> listener.onError(throwable)));
    }

    public interface Listener<T> {
        void onSuccess(T t);

        void onError(Throwable throwable);
    }
}
