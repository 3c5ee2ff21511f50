package com.yc.chat.bean;

import android.text.TextUtils;

public class VersionBean {

    private String ifForce;
    private String updateAddress;
    private String version;
    private String updateContent;

    /**
     * Only the exact string "1" forces the update.
     */
    public boolean getIfForce() {
        return TextUtils.equals(ifForce, "1");
    }

    public String getNote() {
        if (TextUtils.isEmpty(updateContent)) {
            // A default note is used when the server sent no content.
            return "优化用户体验";
        } else {
            return updateContent;
        }
    }

    public String getUrl() {
        return updateAddress;
    }

    public String getVersionName() {
        return version;
    }

    /**
     * Offers an update only with a non-empty http(s) address and version, and only when version
     * compares greater than current, ignoring case.
     */
    public boolean needUpdate(String current) {
        if (TextUtils.isEmpty(updateAddress)) {
            return false;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        if (!getUrl().toLowerCase().startsWith("http://") && !getUrl().toLowerCase().startsWith("https://")) {
            return false;
        }
        return version.compareToIgnoreCase(current) > 0;
    }


}
