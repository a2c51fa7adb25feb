/*
 * Fixes one int when created and, for each List it is called with, returns
 * _lambda$getLocalComments$31 applied to that int and list.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$34 implements Func1 {
    private final int arg$1;

    private PeldavikChatPresenter$$Lambda$34(int i) {
        this.arg$1 = i;
    }

    public static Func1 lambdaFactory$(int i) {
        return new PeldavikChatPresenter$$Lambda$34(i);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return PeldavikChatPresenter._lambda$getLocalComments$31(this.arg$1, (List) obj);
    }
}
