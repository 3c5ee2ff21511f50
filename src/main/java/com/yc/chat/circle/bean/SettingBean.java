/*
 * Holds a user's circle settings as integer codes. The getters decode them into a boolean or a
 * CircleLimitType, and the setters store the raw integers.
 */
package com.yc.chat.circle.bean;

public class SettingBean {
    // 描述：刷新朋友圈，例如，0=否；1=是
    private int refreshPyq;
    public boolean getRefreshPyq() {
        return 1 == refreshPyq;
    }
    public void setRefreshPyq(int refreshPyq) {
        this.refreshPyq = refreshPyq;
    }

    // 描述：陌生人查看设置，0 表示允许
    private int strangerSee;
    /**
     * Inverted compared with getRefreshPyq: 0 reads true and any other value reads false.
     */
    public boolean getStrangerSee() {
        return 0 == strangerSee;
    }
    public void setStrangerSee(int strangerSee) {
        this.strangerSee = strangerSee;
    }

    // 描述：查看时间，例如，0=全部；1=最近三天；2=最近一个月；3=最近半年
    private int seeTime;
    /**
     * Any unknown code, including negatives or values above 3, falls back to UnitAll, the same as
     * 0.
     */
    public CircleLimitType getSeeTime() {
        if (1 == seeTime)
            return CircleLimitType.UnitDay;
        else if (2 == seeTime)
            return CircleLimitType.UnitMonth;
        else if (3 == seeTime)
            return CircleLimitType.UnitYear;

        return CircleLimitType.UnitAll;
    }
    public void setSeeTime(int seeTime) {
        this.seeTime = seeTime;
    }
}
