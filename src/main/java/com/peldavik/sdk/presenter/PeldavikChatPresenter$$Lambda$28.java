/*
 * Packages one PeldavikComment as a java.lang.Runnable whose run() calls _lambda$deleteComment$24
 * with it, so whichever thread or executor runs it decides where that call happens.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

final class PeldavikChatPresenter$$Lambda$28 implements Runnable {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$28(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static Runnable lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$28(peldavikComment);
    }

    @Override // java.lang.Runnable
    public void run() {
        PeldavikChatPresenter._lambda$deleteComment$24(this.arg$1);
    }
}
