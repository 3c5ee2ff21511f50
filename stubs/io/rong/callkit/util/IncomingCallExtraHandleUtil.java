package io.rong.callkit.util;

/** Stand-in for the RongCloud IM SDK (not served): the next id for a call notification. */
public class IncomingCallExtraHandleUtil {
    public static int VOIP_NOTIFICATION_ID = 3000;
}
