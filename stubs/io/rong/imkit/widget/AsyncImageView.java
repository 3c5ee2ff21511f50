package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import android.widget.ImageView;

import io.rong.imageloader.core.ImageLoader;

/** Stand-in for the RongCloud IM SDK (not served): an ImageView that loads a portrait from a URL or file. */
public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows defaultRes, then the picture at url once loaded (null or empty url: only defaultRes). */
    public void setAvatar(String url, int defaultRes) {
        if (defaultRes != 0) setImageResource(defaultRes);
        else setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            setTag(null);
            return;
        }
        ImageLoader.getInstance().displayImage(url, this);
    }

    public void setAvatar(Uri uri) {
        setAvatar(uri == null ? null : uri.toString(), 0);
    }
}
