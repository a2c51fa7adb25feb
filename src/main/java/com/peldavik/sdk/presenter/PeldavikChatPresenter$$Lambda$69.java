/*
 * Runnable that holds only a presenter and, when run, calls _lambda$onRoomMemberAdded$63 with it.
 */
package com.peldavik.sdk.presenter;

final class PeldavikChatPresenter$$Lambda$69 implements Runnable {
  private final PeldavikChatPresenter arg$1;

  private PeldavikChatPresenter$$Lambda$69(PeldavikChatPresenter presenter) {
    this.arg$1 = presenter;
  }

  /**
   * A new instance per call; no other state is captured.
   */
  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter) {
    return new PeldavikChatPresenter$$Lambda$69(presenter);
  }

  @Override public void run() {
    PeldavikChatPresenter._lambda$onRoomMemberAdded$63(this.arg$1);
  }
}
