/*
 * Runnable that holds a presenter and one PeldavikClearCommentsEvent and, when run, passes both to
 * _lambda$handleClearCommentsEvent$48.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.event.PeldavikClearCommentsEvent;

final class PeldavikChatPresenter$$Lambda$53 implements Runnable {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikClearCommentsEvent arg$2;

  /**
   * The event is captured here, so a run at any later time or on another thread handles exactly
   * this event.
   */
  private PeldavikChatPresenter$$Lambda$53(PeldavikChatPresenter presenter,
      PeldavikClearCommentsEvent event) {
    this.arg$1 = presenter;
    this.arg$2 = event;
  }

  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter, PeldavikClearCommentsEvent event) {
    return new PeldavikChatPresenter$$Lambda$53(presenter, event);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$handleClearCommentsEvent$48(this.arg$1, this.arg$2);
  }
}
