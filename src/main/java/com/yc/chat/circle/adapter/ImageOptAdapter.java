/*
 * Pages through a list of image URLs, each page a zoomable PhotoView loaded by Glide with a
 * centered spinner laid over it. The Glide target, PhotoLoadTarget, hides the spinner when loading
 * ends and attaches long-press only once the image has arrived. LongClickListener then reads the
 * public itemLongClick field and reports the page's URL. Each page's root view is its own key, so
 * isViewFromObject compares identity and destroyItem removes that view.
 */
package com.yc.chat.circle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import app.circle.listener.ItemLongClickListener;

import com.yc.chat.R;

import java.util.ArrayList;

public class ImageOptAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    /**
     * The list is held by reference, and getCount reads its size on each call.
     */
    private final ArrayList<String> allImages;
    private final Context context;

    public ImageOptAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        allImages = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return allImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final String imageUrl = allImages.get(position);
        // The layout root must be a FrameLayout, because the spinner is added to it through a
        // cast.
        final View view = inflater.inflate(R.layout.item_pager_image, container, false);
        PhotoView photoView = view.findViewById(R.id.image);
        ProgressBar loading = new ProgressBar(container.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        loading.setLayoutParams(layoutParams);
        ((FrameLayout) view).addView(loading);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Images are disk-cached in every form. photoView is passed twice: once as the view Glide
        // draws into, and once as the view whose long-click is toggled.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.shape_image_placeholder)
                .error(R.drawable.shape_image_placeholder)
                .into(new PhotoLoadTarget(this,photoView,loading,photoView,imageUrl));
        container.addView(view);
        return view;
    }
    /**
     * Read only when a long press happens, so it may be set before or after pages are created.
     */
    public ItemLongClickListener itemLongClick;

    public void setOnLongClickListener(ItemLongClickListener itemLongClick) {
        this.itemLongClick = itemLongClick;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
