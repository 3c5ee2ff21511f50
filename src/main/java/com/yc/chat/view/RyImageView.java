/*
 * Replaces the avatar loading of the RongIM AsyncImageView base with Glide requests that draw into
 * this view. Each request center-crops the image and rounds its corners by 5dp.
 */
package com.yc.chat.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SizeUtils;

import io.rong.imkit.widget.AsyncImageView;

public class RyImageView extends AsyncImageView {

    private static final String TAG = "RyImageView";

    public RyImageView(Context context) {
        this(context, null);
    }

    public RyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a string URI and shows defaultResource both while loading and when the load fails, so
     * a null or unusable URI still leaves an avatar.
     */
    @Override
    public void setAvatar(String imageUri, int defaultResource) {
        Log.d(TAG, "setAvatar: str  imageUri " + imageUri);
        Glide.with(this).load(imageUri).placeholder(defaultResource).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5)))).error(defaultResource).into(this);

    }

    /**
     * Unlike the string variant, this sets no placeholder or error drawable.
     */
    @Override
    public void setAvatar(Uri imageUri) {
        Log.d(TAG, "setAvatar:uri  imageUri " + imageUri);
        Glide.with(this).load(imageUri).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5)))).into(this);
    }
}
