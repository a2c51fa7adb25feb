/*
 * Runnable that holds a presenter and one PeldavikComment and, when run, passes both to
 * _lambda$onGotNewComment$50.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

final class PeldavikChatPresenter$$Lambda$55 implements Runnable {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikComment arg$2;

  /**
   * The comment reference is captured at creation; each run uses this same object, in whatever
   * state it is in by then.
   */
  private PeldavikChatPresenter$$Lambda$55(PeldavikChatPresenter presenter, PeldavikComment comment) {
    this.arg$1 = presenter;
    this.arg$2 = comment;
  }

  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter, PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$55(presenter, comment);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$onGotNewComment$50(this.arg$1, this.arg$2);
  }
}
