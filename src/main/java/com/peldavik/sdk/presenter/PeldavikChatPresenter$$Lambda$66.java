/*
 * Stateless error handler that prints the stack trace of each Throwable it receives and does
 * nothing else.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$66 implements Action1 {
  /**
   * It captures nothing, so one instance is shared.
   */
  private static final PeldavikChatPresenter$$Lambda$66 instance = new PeldavikChatPresenter$$Lambda$66();

  private PeldavikChatPresenter$$Lambda$66() {
  }

  public static Action1 lambdaFactory$() {
    return instance;
  }

  @Override public void call(Object p1) {
    ((Throwable) p1).printStackTrace();
  }
}
