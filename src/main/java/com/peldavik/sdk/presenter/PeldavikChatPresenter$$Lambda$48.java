/*
 * Stateless Action1 that reverses the received List in place, so anyone holding that same list
 * sees the new order.
 */
package com.peldavik.sdk.presenter;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

final class PeldavikChatPresenter$$Lambda$48 implements Action1 {
  private static final PeldavikChatPresenter$$Lambda$48 instance = new PeldavikChatPresenter$$Lambda$48();

  private PeldavikChatPresenter$$Lambda$48() {
  }

  public static Action1 lambdaFactory$() {
    return instance;
  }

  @Override public void call(Object p1) {
    // An empty or single-element list is left as it was; nothing is returned.
    Collections.reverse((List) p1);
  }
}
