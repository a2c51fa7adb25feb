/*
 * Error handler bound to one presenter: each Throwable it receives is passed, with that presenter,
 * to _lambda$loadOlderCommentThan$43.
 */
package com.peldavik.sdk.presenter;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$46 implements Action1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$46(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$46(presenter);
  }

  @Override public void call(Object p1) {
    // The input is cast to Throwable, so only error values belong on this path.
    PeldavikChatPresenter._lambda$loadOlderCommentThan$43(this.arg$1, (Throwable) p1);
  }
}
