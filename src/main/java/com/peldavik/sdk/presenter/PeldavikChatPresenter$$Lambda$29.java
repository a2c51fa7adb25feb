/*
 * Holds only a presenter and adapts _lambda$getInitRoomData$26 to rx Action1: each incoming object
 * is cast to Throwable and passed with that presenter, and a wrong type throws ClassCastException.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$29 implements Action1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$29(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$29(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$getInitRoomData$26(this.arg$1, (Throwable) obj);
    }
}
