/*
 * When subscribed, decodes a QR code from the menu's image file and emits the single result, then
 * completes. An exception thrown by the decoding reaches subscribers as an error through
 * Observable.create.
 */
package com.yc.chat.activity;

import app.chat.ui.util.QrCodeUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class QrAnalyzeSource implements ObservableOnSubscribe<String> {
    public final QrScanTask qrScanTask;

    public QrAnalyzeSource(QrScanTask qrScanTask) {
        this.qrScanTask = qrScanTask;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String result = QrCodeUtils.analyzeImage(qrScanTask.listener.file.getAbsolutePath());
        emitter.onNext(result);
        emitter.onComplete();
    }
}
