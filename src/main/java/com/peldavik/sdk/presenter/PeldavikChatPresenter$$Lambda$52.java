/*
 * Runnable that holds a presenter and one PeldavikCommentDeletedEvent and, when run, passes both
 * to _lambda$handleDeleteCommentEvent$47.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.event.PeldavikCommentDeletedEvent;

final class PeldavikChatPresenter$$Lambda$52 implements Runnable {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikCommentDeletedEvent arg$2;

  /**
   * The event is captured here, so a run at any later time or on another thread handles exactly
   * this event.
   */
  private PeldavikChatPresenter$$Lambda$52(PeldavikChatPresenter presenter,
      PeldavikCommentDeletedEvent event) {
    this.arg$1 = presenter;
    this.arg$2 = event;
  }

  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter, PeldavikCommentDeletedEvent event) {
    return new PeldavikChatPresenter$$Lambda$52(presenter, event);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$handleDeleteCommentEvent$47(this.arg$1, this.arg$2);
  }
}
