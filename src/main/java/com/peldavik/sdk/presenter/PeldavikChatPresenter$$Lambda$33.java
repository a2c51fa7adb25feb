/*
 * Stateless Func1 shared through one static instance that turns a List into Observable.from over
 * it, emitting its elements one by one in list order and then completing, or only completing if
 * the list is empty.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$33 implements Func1 {
    private static final PeldavikChatPresenter$$Lambda$33 instance = new PeldavikChatPresenter$$Lambda$33();

    private PeldavikChatPresenter$$Lambda$33() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return Observable.from((List) obj);
    }
}
