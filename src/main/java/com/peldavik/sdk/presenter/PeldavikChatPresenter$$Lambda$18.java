/*
 * Turns _lambda$resendFile$14 into an rx Func1 by fixing one PeldavikComment. Each Uri passed in
 * is cast, sent with that comment, and the static method's result is returned as call()'s Object.
 */
package com.peldavik.sdk.presenter;

import android.net.Uri;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$18 implements Func1 {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$18(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static Func1 lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$18(peldavikComment);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return PeldavikChatPresenter._lambda$resendFile$14(this.arg$1, (Uri) obj);
    }
}
