/*
 * Shared string and number constants, used to build service names, broadcast actions and the
 * notification identity.
 */
package com.lorratec.zab.alive.config;

/**
 * 配置类
 */
public class ServerConfig {
    public static class Info {
        public static String SERVER_PATH = ".service.LocalService";
        public static String SERVER_REMOTE = ":remote";
        public static String SERVER_JOB = "jobscheduler";
    }

    public static class Action {
        public static String SCREEN_ON = "_ACTION_SCREEN_ON";
        public static String SCREEN_OFF = "_ACTION_SCREEN_OFF";
        /**
         * Shared constant that identifies the foreground notification.
         */
        public static int NOTIFICATION_CODE = 0x30C3;
        public static String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";
    }
}
