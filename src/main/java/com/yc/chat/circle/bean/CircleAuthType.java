/*
 * Lists the three circle permission kinds, each with a user-facing label in its public description
 * field.
 */
package com.yc.chat.circle.bean;

/**
 * 描述 : (圈子)权限类型
 */
public enum CircleAuthType {
    BeView("不让他（她）看"),
    View("不看他（她）"),
    BeDiscuss("不让他（她）评论");

    public String description;

    CircleAuthType(String description) {
        this.description = description;
    }
}
