/*
 * Update information from the server, with a check for whether the installed version is older.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import com.yc.chat.bean.VersionBean;

public class Version {

    private String ifForce;

    private String updateAddress;

    private String updateContent;
    private String version;

    public boolean getIfForce() {
        // A forced update applies only when ifForce is exactly "1".
        return TextUtils.equals(ifForce,"1");
    }


    public String getUrl() {
        return updateAddress;
    }

    public String getNote() {
        // Falls back to a fixed default note when the server sends no content.
        if(TextUtils.isEmpty(updateContent))
            return "优化用户体验";
        else return updateContent;
    }

    public String getVersionName(){
        return version;
    }

    public boolean needUpdate(String version_name) {
        // Returns true only when an http or https address and a version are present and
        // VersionBean.compareVersions ranks the server version above version_name.
        if(TextUtils.isEmpty(updateAddress))return false;
        if(TextUtils.isEmpty(version))return false;
        if(!updateAddress.toLowerCase().startsWith("http://")&&!updateAddress.toLowerCase().startsWith("https://"))
            return false;
        if(VersionBean.compareVersions(version, version_name)>0)
            return true;
        return false;
    }
}
