/*
 * Lists upload outcomes, each paired with a readable Chinese description in msg.
 */
package com.yc.chat.oss;

/**
 * 上传状态
 */
public enum Status {
    Error_Oss("上传至云服务器失败"),
    Error_File("上传文件失败"),
    Skip("跳过"),
    Success("上传成功");

    public final String msg;

    Status(String msg) {
        this.msg = msg;
    }
}
