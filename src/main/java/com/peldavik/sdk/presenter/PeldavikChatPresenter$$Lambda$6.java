/*
 * Error handler that holds a presenter and a PeldavikComment and passes both, with each Throwable
 * it receives, to _lambda$sendComment$2.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$6 implements Action1 {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikComment arg$2;

  /**
   * Keeping the comment here ties each error to the one comment whose send produced it.
   */
  private PeldavikChatPresenter$$Lambda$6(PeldavikChatPresenter presenter, PeldavikComment comment) {
    this.arg$1 = presenter;
    this.arg$2 = comment;
  }

  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter, PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$6(presenter, comment);
  }

  @Override public void call(Object p1) {
    // Argument order is presenter, comment, then the Throwable.
    PeldavikChatPresenter._lambda$sendComment$2(this.arg$1, this.arg$2, (Throwable) p1);
  }
}
