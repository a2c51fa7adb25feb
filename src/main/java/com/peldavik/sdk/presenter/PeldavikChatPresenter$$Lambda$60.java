/*
 * Func1 tied to one PeldavikComment; for each List it receives it returns the result of
 * _lambda$loadUntilComment$55 applied to that comment and the list.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import java.util.List;

import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$60 implements Func1 {
  /**
   * No presenter is captured, only the comment.
   */
  private final PeldavikComment arg$1;

  private PeldavikChatPresenter$$Lambda$60(PeldavikComment comment) {
    this.arg$1 = comment;
  }

  public static Func1 lambdaFactory$(PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$60(comment);
  }

  @Override public Object call(Object p1) {
    // A non-List input fails the cast.
    return PeldavikChatPresenter._lambda$loadUntilComment$55(this.arg$1, (List) p1);
  }
}
