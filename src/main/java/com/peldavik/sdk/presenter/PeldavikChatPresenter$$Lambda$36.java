/*
 * Func1 holding only a presenter: each incoming object is cast to List and handed with that
 * presenter to _lambda$loadComments$33, whose result call() returns unchanged.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$36 implements Func1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$36(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Func1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$36(peldavikChatPresenter);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return PeldavikChatPresenter._lambda$loadComments$33(this.arg$1, (List) obj);
    }
}
