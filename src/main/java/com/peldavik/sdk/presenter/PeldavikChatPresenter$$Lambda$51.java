/*
 * Runnable that holds a presenter and one PeldavikCommentResendEvent and, when run, passes both to
 * _lambda$handleRetryCommentEvent$46.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.event.PeldavikCommentResendEvent;

final class PeldavikChatPresenter$$Lambda$51 implements Runnable {
  private final PeldavikChatPresenter arg$1;
  private final PeldavikCommentResendEvent arg$2;

  /**
   * The event is fixed here, so a later run acts on this event even if it is run much later or on
   * another thread.
   */
  private PeldavikChatPresenter$$Lambda$51(PeldavikChatPresenter presenter,
      PeldavikCommentResendEvent event) {
    this.arg$1 = presenter;
    this.arg$2 = event;
  }

  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter, PeldavikCommentResendEvent event) {
    return new PeldavikChatPresenter$$Lambda$51(presenter, event);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$handleRetryCommentEvent$46(this.arg$1, this.arg$2);
  }
}
