/*
 * Fits _lambda$sendFile$7 into an rx Func1 by fixing one PeldavikComment at creation and passing
 * it, together with each incoming Uri, to that static method, whose result call() returns
 * unchanged.
 */
package com.peldavik.sdk.presenter;

import android.net.Uri;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$11 implements Func1 {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$11(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static Func1 lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$11(peldavikComment);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // The raw argument is cast to android.net.Uri, so a value of another type throws
        // ClassCastException here.
        return PeldavikChatPresenter._lambda$sendFile$7(this.arg$1, (Uri) obj);
    }
}
