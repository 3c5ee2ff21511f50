/*
 * Swaps SightPlugin's default icon for this app's own drawable; all other short-video behavior is
 * inherited unchanged.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.yc.chat.R;

import io.rong.sight.SightPlugin;

public class PluginSight extends SightPlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_take);
    }

}
