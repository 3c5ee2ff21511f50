package com.yc.chat.model;

import android.text.TextUtils;

import java.math.BigInteger;

public class Version {

    private String ifForce;

    private String updateAddress;

    private String updateContent;
    private String version;

    public boolean getIfForce() {
        return TextUtils.equals(ifForce,"1");
    }


    public String getUrl() {
        return updateAddress;
    }

    public String getNote() {
        if(TextUtils.isEmpty(updateContent))
            return "优化用户体验";
        else return updateContent;
    }

    public String getVersionName(){
        return version;
    }

    public boolean needUpdate(String version_name) {
        if(TextUtils.isEmpty(updateAddress))return false;
        if(TextUtils.isEmpty(version))return false;
        if(!updateAddress.toLowerCase().startsWith("http://")&&!updateAddress.toLowerCase().startsWith("https://"))
            return false;
        if(compareVersion(version, version_name)>0)
            return true;
        return false;
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            } else {
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) return c;
        }
        return 0;
    }
}
