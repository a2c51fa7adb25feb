/*
 * Routes a Throwable to _lambda$sendFile$9 along with a presenter and a comment that were fixed
 * when the factory built this Action1.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$13 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final PeldavikComment arg$2;

    private PeldavikChatPresenter$$Lambda$13(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = peldavikComment;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$13(peldavikChatPresenter, peldavikComment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Every error this instance receives reaches the same presenter and comment. The argument
        // is cast to Throwable, so passing any other object fails with ClassCastException before
        // the static method runs.
        PeldavikChatPresenter._lambda$sendFile$9(this.arg$1, this.arg$2, (Throwable) obj);
    }
}
