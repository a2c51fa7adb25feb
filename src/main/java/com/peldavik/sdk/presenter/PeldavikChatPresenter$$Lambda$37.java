/*
 * Stateless, so one static instance is returned by every lambdaFactory$ call; call() maps a raw
 * Pair through _lambda$loadComments$34 and returns the result.
 */
package com.peldavik.sdk.presenter;

import androidx.core.util.Pair;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$37 implements Func1 {
    private static final PeldavikChatPresenter$$Lambda$37 instance = new PeldavikChatPresenter$$Lambda$37();

    private PeldavikChatPresenter$$Lambda$37() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return PeldavikChatPresenter._lambda$loadComments$34((Pair) obj);
    }
}
