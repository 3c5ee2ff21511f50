// Stand-in for the Alipay SDK's payment (billing): no payment can be made, so payV2 always answers
// "not paid": resultStatus 6001 (cancelled by the user). Only tests may set answerPaid, to have it answer
// 9000 (paid); nothing in the app sets it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {

    /** Test switch: true makes payV2 answer 9000 (paid). */
    public static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return AuthTask.answer(answerPaid ? "9000" : "6001");
    }
}
