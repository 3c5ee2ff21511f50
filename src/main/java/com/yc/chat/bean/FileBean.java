/*
 * Pairs a file path with a size, both given at construction; toString prints both fields.
 */
package com.yc.chat.bean;

import androidx.annotation.NonNull;

public class FileBean {
    public String path;
    public long size;

    public FileBean (String path, long size) {
        this.path =path;
        this.size = size;
    }

    @NonNull
    @Override
    public String toString() {
        return "FileBean{" +
                ", path='" + path + '\'' +
                ", size=" + size +
                '}';
    }
}
