package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

/**
 * Passes the captured comment first and the emitted PeldavikComment second to
 * _lambda$forwardFile$20; swapping them would mix up the two comments.
 */
final class PeldavikChatPresenter$$Lambda$24 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final PeldavikComment arg$2;

    private PeldavikChatPresenter$$Lambda$24(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = peldavikComment;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$24(peldavikChatPresenter, peldavikComment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$forwardFile$20(this.arg$1, this.arg$2, (PeldavikComment) obj);
    }
}
