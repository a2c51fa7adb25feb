/*
 * Adapts _lambda$sendFile$11 to rx Action1 so that an incoming Throwable arrives together with the
 * presenter and comment stored by the factory.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$15 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final PeldavikComment arg$2;

    private PeldavikChatPresenter$$Lambda$15(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = peldavikComment;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$15(peldavikChatPresenter, peldavikComment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Each lambdaFactory$ call makes a new instance, so separate sends keep separate comments,
        // but repeated errors on one instance all pair with the same stored comment.
        PeldavikChatPresenter._lambda$sendFile$11(this.arg$1, this.arg$2, (Throwable) obj);
    }
}
