/*
 * Event name constants; as interface fields they are implicitly public, static and final. Callers
 * receive the string values, not the field names, and two of them differ from their names:
 * MoneyConvertScore is "DrawToMallPoints" and MoneyConvertEarn is "DrawToIncomeTreasure".
 */
package com.yc.chat.util;

public interface UMengUtils {

    String UMENG_EVENT_Scan = "Scan";
    String UMENG_EVENT_Recharge = "Recharge";
    String UMENG_EVENT_MyCollect = "MyCollect";
    String UMENG_EVENT_MyQR = "MyQR";
    String UMENG_EVENT_GroupQR = "GroupQR";
    String UMENG_EVENT_MyOnlineStatus = "MyOnlineStatus";
    String UMENG_EVENT_ChangeDetail = "ChangeDetail";
    String UMENG_EVENT_DrawCrash = "DrawCrash";
    String UMENG_EVENT_MoneyConvertScore = "DrawToMallPoints";
    String UMENG_EVENT_MoneyConvertEarn = "DrawToIncomeTreasure";

    //会话面板
    String UMENG_EVENT_Board_File = "Board_File";
    String UMENG_EVENT_Board_Collect = "Board_Collect";
    String UMENG_EVENT_Board_VoiceCall = "Board_VoiceCall";
    String UMENG_EVENT_Board_VideoCall = "Board_VideoCall";
    String UMENG_EVENT_Board_RedBag = "Board_RedBag";
    String UMENG_EVENT_Board_Position = "Board_Position";

}
