/*
 * Runnable that holds only a presenter and, when run, calls _lambda$onRoomNameChanged$62 with it.
 */
package com.peldavik.sdk.presenter;

final class PeldavikChatPresenter$$Lambda$68 implements Runnable {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$68(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  /**
   * A new instance per call; no other state is captured.
   */
  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$68(presenter);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$onRoomNameChanged$62(this.arg$1);
  }
}
