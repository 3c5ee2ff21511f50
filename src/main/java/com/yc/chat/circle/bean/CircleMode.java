/*
 * Names the three modes for publishing a circle post; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.yc.chat.circle.bean;

import androidx.annotation.Keep;

/**
 * 描述 : 发布圈子的模式
 */
@Keep
public enum CircleMode {
    Link,
    Word,
    WordOrMedia,
}
