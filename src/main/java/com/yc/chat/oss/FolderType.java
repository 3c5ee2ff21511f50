/*
 * Associates each folder category with a fixed lowercase path string.
 */
package com.yc.chat.oss;

/**
 * 文件夹类型（path和枚举值名称没有关系）
 */
public enum FolderType {
    All("chat"),// 全部
    Circle("circle");// 朋友圈

    public final String path;

    FolderType(String path) {
        this.path = path;
    }
}
