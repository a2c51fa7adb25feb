/*
 * Action1 bound to one presenter; each List it receives is handed, with that presenter, to
 * _lambda$loadUntilComment$60 and nothing is returned.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$65 implements Action1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$65(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  /**
   * A new instance per call, since each one keeps its own presenter reference.
   */
  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$65(presenter);
  }

  @Override public void call(Object p1) {
    PeldavikChatPresenter._lambda$loadUntilComment$60(this.arg$1, (List) p1);
  }
}
