/*
 * Compound view that inflates a layout holding a ViewPager and a row of dots, then drives the
 * pager with a BannerAdapter over the given list. The adapter reports Integer.MAX_VALUE pages and
 * wraps positions by the list size. The page-change listener tints the dot for the wrapped
 * position white and every other dot dark grey. Clicks from the adapter go to whatever listener is
 * set on this view at the moment of the click.
 */
package com.yc.chat.viewholder.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.yc.chat.R;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * Banner 控件
 *
 */
public class BannerView<T extends Banner> extends RelativeLayout {
    /**
     * Page count handed to the adapter, so that swiping forward practically never runs out of
     * pages.
     */
    private final int maxCount = Integer.MAX_VALUE;
    private final ViewPager viewPager;
    private final LinearLayout llDots;
    private final List<T> allBannerList;
    private final ImageView.ScaleType scaleType;
    @Nullable
    private OnItemClickListener onItemClickListener;

    public BannerView(Context context, @NonNull ImageView.ScaleType scaleType, @NonNull List<T> allList) {
        super(context);
        this.scaleType = scaleType;
        this.allBannerList = allList;
        LayoutInflater.from(context).inflate(R.layout.banner_view, this, true);
        viewPager = findViewById(R.id.view_pager);
        llDots = findViewById(R.id.ll_dots);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Same wrap as the adapter: with 3 banners, page 5 maps to dot 2.
                final int newPosition = position % allList.size();
                // Skips tinting when no dots were created, since the child count is then zero.
                if (newPosition < llDots.getChildCount()) {
                    for (int i = 0; i < llDots.getChildCount(); i++) {
                        final View v = llDots.getChildAt(i);
                        if (i == newPosition) {
                            v.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        } else {
                            v.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Builds the dots and the adapter during construction; the method is private and is called
        // nowhere else here.
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        llDots.removeAllViews();
        // Dots are drawn only for 2 to 18 banners; a single banner or a longer list gets no
        // indicator.
        if (allBannerList.size() > 1 && allBannerList.size() <= 18) {
            for (int position = 0; position < allBannerList.size(); position++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        SizeUtils.dp2px(6), SizeUtils.dp2px(6));
                params.rightMargin = SizeUtils.dp2px(3);
                params.leftMargin = SizeUtils.dp2px(3);
                view.setBackgroundResource(R.drawable.bg_circle);
                // The first dot starts white to match setCurrentItem(0) below.
                if (position == 0) {
                    view.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                } else {
                    view.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
                }
                llDots.addView(view, params);
            }
        }

        final BannerAdapter<T> bannerAdapter = new BannerAdapter<>(scaleType, allBannerList, maxCount);
        // Reads the field on each click, so a listener set after construction still receives
        // clicks.
        bannerAdapter.setOnItemClickListener((position, model) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, model);
            }
        });
        viewPager.setAdapter(bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
        // Starts at page 0, which shows the first banner.
        viewPager.setCurrentItem(0);
    }


    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
