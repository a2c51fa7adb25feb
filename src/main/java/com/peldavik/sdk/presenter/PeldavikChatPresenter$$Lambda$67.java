/*
 * Runnable that holds a presenter, a List and an int index and, when run, passes all three to
 * _lambda$forward$61.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

final class PeldavikChatPresenter$$Lambda$67 implements Runnable {
  private final PeldavikChatPresenter arg$1;
  private final List arg$2;
  private final int arg$3;

  /**
   * The list is stored as the same reference, not a copy, so changes made to it before run are
   * seen; the index is fixed at creation.
   */
  private PeldavikChatPresenter$$Lambda$67(PeldavikChatPresenter presenter, List comments, int index) {
    this.arg$1 = presenter;
    this.arg$2 = comments;
    this.arg$3 = index;
  }

  public static Runnable lambdaFactory$(PeldavikChatPresenter presenter, List comments, int index) {
    return new PeldavikChatPresenter$$Lambda$67(presenter, comments, index);
  }

  @Override public void run() {
    // Argument order is presenter, list, then index.
    PeldavikChatPresenter._lambda$forward$61(this.arg$1, this.arg$2, this.arg$3);
  }
}
