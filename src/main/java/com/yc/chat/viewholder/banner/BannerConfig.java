/*
 * Holds a single image scale type, set once in the constructor; nothing in this class reads it
 * back.
 */
package com.yc.chat.viewholder.banner;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public class BannerConfig {

    private final ImageView.ScaleType scaleType;

    public BannerConfig(@NonNull ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
