/*
 * Implements PeldavikApi.ProgressListener for a single PeldavikComment. Each onProgress long is
 * forwarded unchanged to _lambda$resendFile$12 with that comment, and no presenter is held, so
 * only those two values reach it.
 */
package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;
import com.peldavik.sdk.data.remote.PeldavikApi;

final class PeldavikChatPresenter$$Lambda$16 implements PeldavikApi.ProgressListener {
    private final PeldavikComment arg$1;

    private PeldavikChatPresenter$$Lambda$16(PeldavikComment peldavikComment) {
        this.arg$1 = peldavikComment;
    }

    public static PeldavikApi.ProgressListener lambdaFactory$(PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$16(peldavikComment);
    }

    @Override // com.peldavik.sdk.data.remote.PeldavikApi.ProgressListener
    public void onProgress(long j) {
        PeldavikChatPresenter._lambda$resendFile$12(this.arg$1, j);
    }
}
