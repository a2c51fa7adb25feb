/*
 * Captures nothing, so every lambdaFactory$ call returns the same static instance. Its call() maps
 * a Throwable to whatever _lambda$getInitRoomData$29 returns.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$31 implements Func1 {
    private static final PeldavikChatPresenter$$Lambda$31 instance = new PeldavikChatPresenter$$Lambda$31();

    private PeldavikChatPresenter$$Lambda$31() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return PeldavikChatPresenter._lambda$getInitRoomData$29((Throwable) obj);
    }
}
