/*
 * Error-side Action1 for forwardFile that forwards each Throwable to _lambda$forwardFile$21 after
 * the presenter and comment stored at creation.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$25 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final PeldavikComment arg$2;

    private PeldavikChatPresenter$$Lambda$25(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = peldavikComment;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$25(peldavikChatPresenter, peldavikComment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The raw argument is cast to Throwable, so any other type fails with ClassCastException.
        // One instance always supplies the same comment, so a different forwarded comment needs a
        // fresh lambdaFactory$ call.
        PeldavikChatPresenter._lambda$forwardFile$21(this.arg$1, this.arg$2, (Throwable) obj);
    }
}
