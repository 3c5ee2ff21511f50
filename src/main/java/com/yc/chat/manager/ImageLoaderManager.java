/*
 * Wraps Glide image loads into ImageViews behind one shared instance. The load overloads take a
 * String, Uri, Bitmap, resource id, File or boxed byte array. They accept either any number of
 * RequestOptions, applied in order, or one drawable id used as both placeholder and error image.
 * Each load first skips the request when the context or view is null or the context is a finishing
 * or destroyed Activity. showCenterCropRound instead loads through the view's own context and
 * rounds the main image, its thumbnail and its error image with the same transform, taking the
 * radius in dp.
 */
package com.yc.chat.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ArrayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.yc.chat.util.ScreenUtil;
import com.yc.chat.viewholder.CenterCropRoundCornerTransformHolder;

import io.rong.imageloader.core.ImageLoader;

import java.io.File;

public class ImageLoaderManager {
    private static ImageLoaderManager imageLoader;

    private ImageLoaderManager() {
    }

    /**
     * The lock object is ImageLoader.class. It only needs to be the same object for every caller
     * so that creation happens once.
     */
    public static ImageLoaderManager getInstance() {
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageLoaderManager();
                    return imageLoader;
                }

            }
        }
        return imageLoader;

    }

    /**
     * Returns true when the load must be skipped. Glide.with rejects an Activity that is already
     * destroyed, so checking first avoids that failure for late callbacks.
     */
    private boolean contextNull(Context context, ImageView view) {
        if (context == null || view == null) {
            return true;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * Options are applied left to right, so a later option overrides a conflicting setting from an
     * earlier one. With no options, Glide's defaults are used.
     */
    public void load(Context context, String url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }

    public void load(Context context, Uri url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }


    public void load(Context context, Bitmap url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }

    public void load(Context context, int url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }


    public void load(Context context, File url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }

    /**
     * Unboxes the Byte[] to byte[] because Glide loads image bytes from a primitive array.
     */
    public void load(Context context, Byte[] url, ImageView imageView, RequestOptions... requestOptions) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(ArrayUtils.toPrimitive(url));
        if (requestOptions.length > 0) {
            for (int i = 0; i < requestOptions.length; i++) {
                builder = builder.apply(requestOptions[i]);
            }
        }
        builder.into(imageView);

    }


    /**
     * Passes 0 for both image ids and null for the corner flags.
     */
    public void showCenterCropRound(String url, ImageView imageView, int radius) {
        showCenterCropRound(url, imageView, radius, 0, 0, null);
    }


    /**
     * 用缩略图加载 确保圆角效果 radius dp
     */
    public void showCenterCropRound(String url, ImageView imageView, int radius, int placeHolder, int errorImageId) {
        showCenterCropRound(url, imageView, radius, placeHolder, errorImageId, null);
    }


    /**
     * Unlike the load overloads, this skips the context check, so target must be non-null and
     * attached to a usable context. The placeholder goes in as a thumbnail request rather than a
     * placeholder id so it also passes through the rounding transform. For example, radius 8
     * becomes ScreenUtil.dip2px(8) pixels for every part.
     */
    public void showCenterCropRound(String url, ImageView target, int radius, int placeHolder, int errorImageId, boolean[] cornerStatus) {
        int radiusPx = ScreenUtil.dip2px(radius);
        Glide.with(target.getContext())
                .load(url)
                .thumbnail(ImageLoaderManager.loadTransform(target.getContext(), placeHolder, radius, cornerStatus))
                .error(ImageLoaderManager.loadTransform(target.getContext(), errorImageId, radius, cornerStatus))
                .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransformHolder(radiusPx, cornerStatus)))
                .into(target);
    }

    /**
     * Builds a request for a drawable resource with the rounded-corner transform. The thumbnail
     * and error images then get the same corners as the main image.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int placeholderId, int radius, boolean[] cornerStatus) {
        return Glide.with(context).load(placeholderId)
                .apply(new RequestOptions().centerCrop()
                        .transform(new CenterCropRoundCornerTransformHolder(ScreenUtil.dip2px(radius), cornerStatus)));
    }

    /**
     * Uses one resource id as both placeholder and error image instead of taking caller options.
     */
    public void load(Context context, String url, ImageView imageView, int placeId) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeId)
                .error(placeId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }


    public void load(Context context, Uri url, ImageView imageView, int placeId) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeId)
                .error(placeId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

}
