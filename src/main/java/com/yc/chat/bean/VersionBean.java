package com.yc.chat.bean;

import android.text.TextUtils;

import java.math.BigInteger;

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
     * compares greater than current, part by dot-separated part (numeric parts as numbers, others ignoring case).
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
        return compareVersions(version, current) > 0;
    }

    /**
     * Compares dot-separated versions part by part: numeric parts as numbers, others ignoring case.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                c = sa.compareToIgnoreCase(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }


}
