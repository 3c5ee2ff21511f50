package com.yc.chat.oss;

/**
 * 文件类型（path和枚举值名称没有关系）
 */
public enum FileType {
    /**
     * The path differs from the constant name; Image, for example, uses "photo".
     */
    File("file"),// 文件
    Image("photo"),// 图片
    Gif("gif"),// 动图
    Video("video"),// 视频
    Audio("audio");// 音频

    public final String path;

    FileType(String path) {
        this.path = path;
    }
}
