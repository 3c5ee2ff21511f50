/*
 * Passes the decoded QR text, together with the menu's context, to YCRouterUtil.parseCode. The
 * throwable argument is not read.
 */
package com.yc.chat.activity;

import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.util.YCRouterUtil;

public class QrResultObserver extends BaseOb<String> {
    public final QrScanTask qrScanTask;

    public QrResultObserver(QrScanTask qrScanTask) {
        this.qrScanTask = qrScanTask;
    }

    @Override
    public void onDataDeal(String result, Throwable rr) {
        YCRouterUtil.parseCode(qrScanTask.listener.context, result);
    }
}
