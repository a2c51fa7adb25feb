/*
 * Stateless Func1 that casts each received value to List and returns whatever
 * _lambda$loadOlderCommentThan$38 produces from it.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$42 implements Func1 {
  /**
   * It captures nothing, so lambdaFactory$ always returns this one instance.
   */
  private static final PeldavikChatPresenter$$Lambda$42 instance = new PeldavikChatPresenter$$Lambda$42();

  private PeldavikChatPresenter$$Lambda$42() {
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object p1) {
    return PeldavikChatPresenter._lambda$loadOlderCommentThan$38((List) p1);
  }
}
