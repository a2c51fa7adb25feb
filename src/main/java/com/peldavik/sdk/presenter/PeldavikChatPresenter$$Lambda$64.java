/*
 * Func1 bound to one presenter; for each List it receives it returns the result of
 * _lambda$loadUntilComment$59 applied to the presenter and the list.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$64 implements Func1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$64(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  public static Func1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$64(presenter);
  }

  /**
   * Unlike the Action1 variants, this returns a value that the next step receives.
   */
  @Override public Object call(Object p1) {
    return PeldavikChatPresenter._lambda$loadUntilComment$59(this.arg$1, (List) p1);
  }
}
