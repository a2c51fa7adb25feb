/*
 * Action1 that holds a presenter and a PeldavikComment and passes both, with each File it
 * receives, to _lambda$downloadFile$53.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import java.io.File;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$58 implements Action1 {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikComment arg$2;

  /**
   * Both references are stored as given and stay fixed for every call.
   */
  private PeldavikChatPresenter$$Lambda$58(PeldavikChatPresenter presenter, PeldavikComment comment) {
    this.arg$1 = presenter;
    this.arg$2 = comment;
  }

  public static Action1 lambdaFactory$(PeldavikChatPresenter presenter, PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$58(presenter, comment);
  }

  @Override public void call(Object p1) {
    // Argument order is presenter, comment, then the received File.
    PeldavikChatPresenter._lambda$downloadFile$53(this.arg$1, this.arg$2, (File) p1);
  }
}
