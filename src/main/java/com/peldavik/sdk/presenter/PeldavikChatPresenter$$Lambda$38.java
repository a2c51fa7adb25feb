/*
 * Consumes each androidx Pair by passing it, together with the presenter stored at creation, to
 * _lambda$loadComments$35. Nothing is returned, unlike the Func1 for _lambda$loadComments$34.
 */
package com.peldavik.sdk.presenter;

import androidx.core.util.Pair;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$38 implements Action1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$38(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$38(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$loadComments$35(this.arg$1, (Pair) obj);
    }
}
