/*
 * PeldavikApi.ProgressListener tied to one PeldavikComment; each progress value it receives is
 * forwarded, with that comment, to _lambda$downloadFile$51.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;
import com.peldavik.sdk.data.remote.PeldavikApi;

final class PeldavikChatPresenter$$Lambda$56 implements PeldavikApi.ProgressListener {
  /**
   * No presenter is captured, only the comment.
   */
  private final PeldavikComment arg$1;

  private PeldavikChatPresenter$$Lambda$56(PeldavikComment comment) {
    this.arg$1 = comment;
  }

  public static PeldavikApi.ProgressListener lambdaFactory$(PeldavikComment comment) {
    return new PeldavikChatPresenter$$Lambda$56(comment);
  }

  /**
   * The long is passed through unchanged.
   */
  @Override public void onProgress(long p1) {
    PeldavikChatPresenter._lambda$downloadFile$51(this.arg$1, p1);
  }
}
