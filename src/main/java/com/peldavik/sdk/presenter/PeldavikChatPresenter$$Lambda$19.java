package com.peldavik.sdk.presenter;

import com.peldavik.sdk.data.model.PeldavikComment;

import java.io.File;

import rx.functions.Action1;

/**
 * Mirrors Lambda$12 for resendFile. Presenter, file and comment are fixed at creation, and each
 * emitted PeldavikComment follows them into _lambda$resendFile$15, so the two comments may differ.
 */
final class PeldavikChatPresenter$$Lambda$19 implements Action1 {
    private final PeldavikChatPresenter arg$1;
    private final File arg$2;
    private final PeldavikComment arg$3;

    private PeldavikChatPresenter$$Lambda$19(PeldavikChatPresenter peldavikChatPresenter, File file, PeldavikComment peldavikComment) {
        this.arg$1 = peldavikChatPresenter;
        this.arg$2 = file;
        this.arg$3 = peldavikComment;
    }

    public static Action1 lambdaFactory$(PeldavikChatPresenter peldavikChatPresenter, File file, PeldavikComment peldavikComment) {
        return new PeldavikChatPresenter$$Lambda$19(peldavikChatPresenter, file, peldavikComment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PeldavikChatPresenter._lambda$resendFile$15(this.arg$1, this.arg$2, this.arg$3, (PeldavikComment) obj);
    }
}
