/*
 * Action1 bound to one presenter that hands each received PeldavikComment straight to that
 * presenter's commentSuccess method.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$5 implements Action1 {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$5(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$5(presenter);
  }

  @Override public void call(Object p1) {
    // The call goes directly to the instance method, not to a static helper; a non-PeldavikComment
    // input fails the cast.
    this.arg$1.commentSuccess((PeldavikComment) p1);
  }
}
