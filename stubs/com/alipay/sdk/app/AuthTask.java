// Stand-in for the Alipay SDK's sign-in (authorisation): no Alipay account can authorise, so authV2
// always answers "not authorised": resultStatus 6001 (cancelled by the user) and no result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return answer("6001");
    }

    static Map<String, String> answer(String resultStatus) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "cancelled");
        return result;
    }
}
