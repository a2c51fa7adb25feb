/*
 * Binds one PeldavikComment into an rx Action0: the factory stores the comment, and each
 * no-argument call() hands that same stored comment to PeldavikChatPresenter._lambda$sendFile$6.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action0;

final class PeldavikChatPresenter$$Lambda$10 implements Action0 {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$10(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static Action0 lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$10(peldavikComment);
    }

    @Override // rx.functions.Action0
    public void call() {
        PeldavikChatPresenter._lambda$sendFile$6(this.arg$1);
    }
}
