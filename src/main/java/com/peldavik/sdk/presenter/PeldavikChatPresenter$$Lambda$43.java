/*
 * Action1 bound to one presenter at creation; it hands each List it receives, with that presenter,
 * to _lambda$loadOlderCommentThan$39 and returns nothing.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$43 implements Action1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$43(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  /**
   * Each call builds a new instance because each one holds its own presenter reference.
   */
  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$43(presenter);
  }

  @Override public void call(Object p1) {
    PeldavikChatPresenter._lambda$loadOlderCommentThan$39(this.arg$1, (List) p1);
  }
}
