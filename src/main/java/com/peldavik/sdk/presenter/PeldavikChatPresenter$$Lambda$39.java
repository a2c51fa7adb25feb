/*
 * Action1 bound to one presenter: each incoming object is cast to Throwable and passed to
 * _lambda$loadComments$36, so a non-Throwable fails with ClassCastException.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$39 implements Action1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$39(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$39(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$loadComments$36(this.arg$1, (Throwable) obj);
    }
}
