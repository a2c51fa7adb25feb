/*
 * Binds a PeldavikChatPresenter into an rx Action1 whose raw input is cast to PeldavikComment; any
 * other type throws ClassCastException before the static method runs.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

/**
 * Runs once per emitted PeldavikComment, forwarding each comment with the captured presenter to
 * _lambda$getCommentsFromNetwork$30.
 */
final class PeldavikChatPresenter$$Lambda$32 implements Action1 {
    /**
     * Set once by the factory and never changed, so every comment this instance processes is
     * applied to the same presenter.
     */
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$32(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$32(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$getCommentsFromNetwork$30(this.arg$1, (PeldavikComment) obj);
    }
}
