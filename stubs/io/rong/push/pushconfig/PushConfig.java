package io.rong.push.pushconfig;

/**
 * Stand-in for the RongCloud IM SDK (not served): which vendor push channels to use. The stand-in
 * has no vendor channels; it keeps the settings and notifies through Android's NotificationManager.
 */
public class PushConfig {
    private final String appKey;
    private final String miAppId, miAppKey, oppoAppKey, oppoAppSecret, meizuAppId, meizuAppKey;
    private final boolean hw, vivo;

    private PushConfig(Builder b) {
        appKey = b.appKey;
        miAppId = b.miAppId;
        miAppKey = b.miAppKey;
        oppoAppKey = b.oppoAppKey;
        oppoAppSecret = b.oppoAppSecret;
        meizuAppId = b.meizuAppId;
        meizuAppKey = b.meizuAppKey;
        hw = b.hw;
        vivo = b.vivo;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isMiPushEnabled() {
        return miAppId != null;
    }

    public boolean isOppoPushEnabled() {
        return oppoAppKey != null;
    }

    public boolean isMeiZuPushEnabled() {
        return meizuAppId != null;
    }

    public boolean isHWPushEnabled() {
        return hw;
    }

    public boolean isVivoPushEnabled() {
        return vivo;
    }

    public static class Builder {
        private String appKey;
        private String miAppId, miAppKey, oppoAppKey, oppoAppSecret, meizuAppId, meizuAppKey;
        private boolean hw, vivo;

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            meizuAppId = appId;
            meizuAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            hw = enable;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            vivo = enable;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
