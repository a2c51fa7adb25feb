package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

/**
 * Receives single PeldavikComment values, not lists, and hands each with the captured presenter to
 * _lambda$loadCommentsAfter$44.
 */
final class PeldavikChatPresenter$$Lambda$47 implements Action1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$47(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$47(presenter);
  }

  @Override public void call(Object p1) {
    PeldavikChatPresenter._lambda$loadCommentsAfter$44(this.arg$1, (PeldavikComment) p1);
  }
}
