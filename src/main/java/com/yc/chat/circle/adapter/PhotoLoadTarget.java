/*
 * Glide target for one pager page: it draws the drawable into the view as DrawableImageViewTarget
 * does, shows the page's spinner while loading, and hides it on success or failure. Long-press is
 * attached only after a successful load.
 */
package com.yc.chat.circle.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoLoadTarget extends DrawableImageViewTarget {
    public final ImageOptAdapter adapter;
    public final ProgressBar progressBar;
    public final PhotoView photoView;
    public final String imageUrl;

    public PhotoLoadTarget(ImageOptAdapter adapter,ImageView target, ProgressBar progressBar, PhotoView photoView, String imageUrl) {
        super(target);
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.photoView = photoView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        progressBar.setVisibility(View.GONE);
        // Clearing the long-click on failure, as on start, means a failed image never reports its
        // URL.
        photoView.setOnLongClickListener(null);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        progressBar.setVisibility(View.VISIBLE);
        // A reload also clears the long-click, so a page that is still loading never reports its
        // URL.
        photoView.setOnLongClickListener(null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable ddrawable, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(ddrawable, transition);
        progressBar.setVisibility(View.GONE);
        // Each success attaches a new listener holding this target, which carries the adapter and
        // URL it reports.
        photoView.setOnLongClickListener(new LongClickListener(this));
    }
}
