/*
 * Header fields object: fixed product and channel strings, the app version name read per instance,
 * and an optional session id.
 */
package com.yc.chat.retrofit;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class SettlementHeader {

    public String product = "RUYI";//APP名称
    public String accessSource = "ANDROID";//渠道
    public String version = AppUtils.getAppVersionName();
    public String sid;//会话ID

    public SettlementHeader() {
    }

    public SettlementHeader(String sid) {
        // A null or empty sid leaves the field null.
        if (!TextUtils.isEmpty(sid)) {
            this.sid = sid;
        }
    }
}
