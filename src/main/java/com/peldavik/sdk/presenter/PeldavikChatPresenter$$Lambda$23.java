/*
 * Stores one PeldavikComment and exposes it as an rx Action0 whose call() passes that comment to
 * _lambda$forwardFile$19, taking no input of its own.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action0;

final class PeldavikChatPresenter$$Lambda$23 implements Action0 {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$23(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static Action0 lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$23(peldavikComment);
    }

    @Override // rx.functions.Action0
    public void call() {
        PeldavikChatPresenter._lambda$forwardFile$19(this.arg$1);
    }
}
