package io.rong.callkit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for the RongCloud IM SDK (not served): "video call" plugin (as AudioPlugin, with video). */
public class VideoPlugin extends AudioPlugin {
    @Override
    protected RongCallKit.CallMediaType mediaType() {
        return RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }
}
