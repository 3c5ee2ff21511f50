/*
 * Pager adapter that maps a very large page count onto a short banner list, so the pager can keep
 * swiping forward through the same items. Each page is an ImageView. The shared image helper loads
 * its picture, with a placeholder drawable and an error drawable. A destroyed page is kept as a
 * single cached view, and the next page that gets built reuses it.
 */
package com.yc.chat.viewholder.banner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.chat.contact.ImageDisplayHelper;
import com.yc.chat.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter<T extends Banner> extends PagerAdapter {
    private final List<T> bannerList;
    /**
     * Holds at most one recycled ImageView: destroyItem clears the list before adding, and
     * instantiateItem takes the view back out.
     */
    private final List<ImageView> caches = new ArrayList<>();
    private final ImageView.ScaleType scaleType;
    /**
     * Reported page count, which does not depend on the list size; BannerView passes
     * Integer.MAX_VALUE.
     */
    private final int count;
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private View.OnTouchListener onTouchListener;

    public BannerAdapter(@NonNull ImageView.ScaleType scaleType, @NonNull List<T> bannerList, int count) {
        this.scaleType = scaleType;
        this.bannerList = bannerList;
        this.count = count;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ImageView imageView = (ImageView) object;
        container.removeView(imageView);
        if (!caches.isEmpty()) {
            caches.clear();
        }
        caches.add(imageView);
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * 复用缓存中的ImageView来创建Item
     */
    @NonNull
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the page position into the list, e.g. position 7 with 3 banners gives index 1; an
        // empty list makes this modulo throw ArithmeticException.
        final int newPosition = position % bannerList.size();
        final Banner model = bannerList.get(newPosition);
        ImageView imageView;
        if (caches.isEmpty()) {
            imageView = new ImageView(container.getContext());
            // The touch listener and scale type are set only on newly created views, so
            // setOnTouchListener must be called before pages are built; reused views keep what
            // they already had.
            imageView.setOnTouchListener(onTouchListener);
            imageView.setScaleType(scaleType);
        } else {
            imageView = caches.remove(0);

        }

        // Rebound on every call because a reused view would otherwise report the previous page's
        // index and model.
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(newPosition, model);
            }
        });

        ImageDisplayHelper.getInstance().load(container.getContext(),
                model.imageUrl(), imageView,
                new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_error));
        container.addView(imageView);
        return imageView;
    }

    /**
     * 比较Item是否为同一个对象
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTouchListener(@Nullable View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }
}
