/*
 * Func1 that captures a presenter and a PeldavikComment and, for each received List, returns the
 * result of _lambda$loadOlderCommentThan$41 applied to all three.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$44 implements Func1 {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikComment arg$2;

  /**
   * Both references are stored as given and never change, so every call sees the same presenter
   * and comment.
   */
  private PeldavikChatPresenter$$Lambda$44(PeldavikChatPresenter presenter, PeldavikComment comment) {
    this.arg$1 = presenter;
    this.arg$2 = comment;
  }

  public static Func1 lambdaFactory$(PeldavikChatPresenter presenter, PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$44(presenter, comment);
  }

  @Override public Object call(Object p1) {
    // Argument order is presenter, captured comment, then the incoming list.
    return PeldavikChatPresenter._lambda$loadOlderCommentThan$41(this.arg$1, this.arg$2, (List) p1);
  }
}
