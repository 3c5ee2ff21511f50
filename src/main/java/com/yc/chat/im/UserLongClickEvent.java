/*
 * Immutable holder for a single user id, fixed at construction and read through getUserId.
 */
package com.yc.chat.im;

public class UserLongClickEvent {

    private final String userId;

    public UserLongClickEvent(String userId){
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
