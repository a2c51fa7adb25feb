/*
 * Action1 holding a presenter and a boolean fixed at creation; each List it receives is passed
 * after them to _lambda$getLocalComments$32. Instances built with true and false can coexist, and
 * each one keeps its own flag value.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$35 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final boolean arg$2;

    private PeldavikChatPresenter$$Lambda$35(PeldavikChatPresenter peldavikChatPresenter, boolean z) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = z;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, boolean z) {
        return new PeldavikChatPresenter$$Lambda$35(peldavikChatPresenter, z);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$getLocalComments$32(this.arg$1, this.arg$2, (List) obj);
    }
}
