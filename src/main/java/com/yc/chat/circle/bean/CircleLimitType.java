/*
 * Lists the time ranges of posts a viewer may see, each with a display label and the integer code
 * used by the settings.
 */
package com.yc.chat.circle.bean;

public enum CircleLimitType {
    UnitYear("最近半年", 3),
    UnitMonth("最近一个月", 2),
    UnitDay("最近三天", 1),
    UnitAll("全部", 0);

    public String description;
    /**
     * Codes 0 to 3 match the seeTime integers decoded by SettingBean.getSeeTime.
     */
    public int code;

    CircleLimitType(String description, int code) {
        this.description = description;
        this.code = code;
    }
}
