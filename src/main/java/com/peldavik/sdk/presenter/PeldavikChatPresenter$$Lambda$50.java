/*
 * Stateless error handler that prints the stack trace of each Throwable it receives and does
 * nothing else.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$50 implements Action1 {
  /**
   * It captures nothing, so one instance is shared.
   */
  private static final PeldavikChatPresenter$$Lambda$50 instance = new PeldavikChatPresenter$$Lambda$50();

  private PeldavikChatPresenter$$Lambda$50() {
  }

  public static Action1 lambdaFactory$() {
    return instance;
  }

  @Override public void call(Object p1) {
    ((Throwable) p1).printStackTrace();
  }
}
