/*
 * Func1 that turns each List it receives into an Observable emitting that list's elements in
 * order, so a stream of lists becomes a stream of items.
 */
package com.peldavik.sdk.presenter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class PeldavikChatPresenter$$Lambda$62 implements Func1 {
  /**
   * It holds no state, so one shared instance serves every caller.
   */
  private static final PeldavikChatPresenter$$Lambda$62 instance = new PeldavikChatPresenter$$Lambda$62();

  private PeldavikChatPresenter$$Lambda$62() {
  }

  public static Func1 lambdaFactory$() {
    return instance;
  }

  @Override public Object call(Object p1) {
    return Observable.from((List) p1);
  }
}
