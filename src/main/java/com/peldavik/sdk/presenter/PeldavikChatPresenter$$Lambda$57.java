/*
 * Action1 tied to one PeldavikComment; each File it receives is passed, with that comment, to
 * _lambda$downloadFile$52.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import java.io.File;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$57 implements Action1 {
  /**
   * No presenter is held, so the handler cannot reach presenter state through this object.
   */
  private final PeldavikComment arg$1;

  private PeldavikChatPresenter$$Lambda$57(PeldavikComment comment) {
    this.arg$1 = comment;
  }

  public static Action1 lambdaFactory$(PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$57(comment);
  }

  @Override public void call(Object p1) {
    // A non-File input fails the cast.
    PeldavikChatPresenter._lambda$downloadFile$52(this.arg$1, (File) p1);
  }
}
