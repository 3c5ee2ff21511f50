/*
 * Runnable that the QR menu entry passes to the permission check. It wraps QrAnalyzeSource in an
 * Observable and binds QrResultObserver to it.
 */
package com.yc.chat.activity;

import io.reactivex.Observable;

public class QrScanTask implements Runnable {
    public final ImageMenuListener listener;

    public QrScanTask(ImageMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Observable<String> bg = Observable.create(new QrAnalyzeSource(this));
        new QrResultObserver(this).bindObed(bg);
    }
}
