/*
 * Action1 that casts each incoming object to androidx.core.util.Pair and passes it, with the
 * presenter stored at creation, to _lambda$getInitRoomData$28. The raw cast leaves the element
 * types of the Pair unchecked.
 */
package com.peldavik.sdk.presenter;

import androidx.core.util.Pair;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$30 implements Action1 {
    private final PeldavikChatPresenter arg$1;

    private PeldavikChatPresenter$$Lambda$30(PeldavikChatPresenter peldavikChatPresenter) {
        this.arg$1 = peldavikChatPresenter;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter) {
        return new PeldavikChatPresenter$$Lambda$30(peldavikChatPresenter);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$getInitRoomData$28(this.arg$1, (Pair) obj);
    }
}
