/*
 * Func1 that holds one PeldavikComment fixed at creation and passes it, with each received
 * PeldavikComment, to _lambda$loadOlderCommentThan$37, returning that method's result.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$41 implements Func1 {
  private final PeldavikComment arg$1;

  private PeldavikChatPresenter$$Lambda$41(PeldavikComment comment) {
    this.arg$1 = comment;
  }

  public static Func1 lambdaFactory$(PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$41(comment);
  }

  @Override public Object call(Object p1) {
    // An input that is not a PeldavikComment fails here with ClassCastException.
    return PeldavikChatPresenter._lambda$loadOlderCommentThan$37(this.arg$1, (PeldavikComment) p1);
  }
}
