package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

/**
 * Captures only the presenter, so the emitted PeldavikComment is the sole comment
 * _lambda$sendFile$10 gets from this action.
 */
final class PeldavikChatPresenter$$Lambda$14 implements Action1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$14(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$14(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$sendFile$10(this.arg$1, (PeldavikComment) obj);
    }
}
