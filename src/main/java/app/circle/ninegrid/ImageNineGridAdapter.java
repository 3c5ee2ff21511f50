/*
 * Feeds image URLs into a NineGridView. getCount and getItem read the URL list and tolerate a null
 * list. getView creates or reuses a ColorFilterImageView with a light grey background and asks
 * ImageDisplayHelper to load the URL. Each load uses the Glide transition and request options
 * given at construction.
 */
package app.circle.ninegrid;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.contact.ImageDisplayHelper;

import com.yc.chat.circle.view.ColorFilterImageView;
import com.yc.chat.circle.view.NineGridView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 图片九宫格适配器
 */
public class ImageNineGridAdapter implements NineGridView.Adapter<String> {
    /**
     * The Glide options are passed unchanged to every load.
     */
    public final DrawableTransitionOptions imageOptions;
    public final Context context;
    public final List<String> imageUrls;
    public final RequestOptions requestOptions;

    public ImageNineGridAdapter(Context context,RequestOptions requestOptions, DrawableTransitionOptions options, List<String> imageUrls) {
        this.context = context;
        this.imageOptions = options;
        this.imageUrls = imageUrls;
        this.requestOptions = requestOptions;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public String getItem(int index) {
        // An index at or past the end, or a null list, yields null instead of throwing.
        return imageUrls != null && index < imageUrls.size() ? imageUrls.get(index) : null;
    }

    @Override
    public View getView(int index, View convertView) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ColorFilterImageView(context);
            imageView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // The view takes the full cell width, and its height follows its content.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // A reused view must be an ImageView, as this method creates.
            imageView = (ImageView) convertView;
        }
        // Unlike getItem, this reads the list directly, so the caller must pass an index below
        // getCount and the list must not be null.
        String imageUrl = imageUrls.get(index);
        ImageDisplayHelper.getInstance().load(context, imageUrl, imageView, imageOptions, requestOptions);
        return imageView;
    }

}
