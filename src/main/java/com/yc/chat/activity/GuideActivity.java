/*
 * Shows a guide of one image page per entry in ids, with a row of dot indicators, and opens a
 * rules dialog on start. onCreate builds one dot per page, highlights the first, and on each page
 * change recolors the dots and swaps them for the enter button on the last page. Cancelling the
 * dialog closes the screen without setting a result; the enter button stores "welcomeVersion" in
 * SPUtils and closes with RESULT_OK.
 */
package com.yc.chat.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityGuideBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.RulerDialog;

import com.blankj.utilcode.util.SPUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseBindingActivity<ActivityGuideBinding, BaseViewModel> {

    /**
     * Eight dp converted to pixels in onCreate before the dots are built; it is used both as the
     * dot diameter and, halved on each side, as the gap between dots.
     */
    private int dotSize;

    private void addDotListView() {
        binding.dotContainer.removeAllViews();
        for (int index = 0; index < ids.length; index++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.shape_oval);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            binding.dotContainer.addView(dot, lp);
        }
    }

    /**
     * The dot at position is tinted red and every other dot dark gray; a position outside the dot
     * range leaves all of them gray.
     */
    private void updateDot(int position) {
        int size = binding.dotContainer.getChildCount();
        for (int index = 0; index < size; index++) {
            View child = binding.dotContainer.getChildAt(index);
            if (index == position) {
                child.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
            } else {
                child.setBackgroundTintList(ColorStateList.valueOf(Color.DKGRAY));
            }
        }
    }

    private void finishByWelcome() {
        finish();
    }

    /**
     * Setting RESULT_OK lets the caller tell completion apart from cancelling the dialog, where no
     * result is set.
     */
    private void goNextByWelcome() {
        SPUtils.getInstance().put("welcomeVersion", "1.3.9");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean insertHeader() {
        return false;
    }

    /**
     * Guide images, one page per entry; the page count, dot count and last-page check all derive
     * from its length.
     */
    private final int ids[] = {R.drawable.icon_guide_one, R.drawable.icon_guide_two};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        dotSize = SizeUtils.dp2px(8.0F);
        addDotListView();
        // The first page is highlighted explicitly because onPageSelected does not fire for the
        // initial page.
        updateDot(0);

        binding.viewPager.setAdapter(new LauncherAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateDot(position);
                // The enter button replaces the dots on the last page
                binding.dotContainer.setVisibility(position == ids.length - 1 ? View.GONE : View.VISIBLE);
                binding.buttonPanel.setVisibility(position == ids.length - 1 ? View.VISIBLE : View.GONE);
            }
        });


        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNextByWelcome();
            }
        });

        // The dialog opens over the guide on each creation; cancel dismisses it and closes the
        // activity, while enter only dismisses it.
        RulerDialog dialog = new RulerDialog(getContext());
        dialog.setCancelClickListener(new RulerDialog.DialogClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                dialog.dismiss();
                finishByWelcome();
            }
        });
        dialog.setEnterClickListener(new RulerDialog.DialogClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Pages are plain ImageViews whose background is the image at their index.
     */
    public class LauncherAdapter extends PagerAdapter {

        private final List<ImageView> caches = new ArrayList<>();

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView iv = (ImageView) object;
            container.removeView(iv);
            // Keep only the most recently removed view for reuse
            if (!caches.isEmpty()) {
                caches.clear();
            }
            caches.add(iv);
        }

        @Override
        public int getCount() {
            return ids.length;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv;
            // A reused view already has FIT_XY set, so only a new view needs it; the background is
            // reset for either.
            if (caches.isEmpty()) {
                iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                iv = caches.remove(0);

            }
            iv.setBackgroundResource(ids[position]);
            container.addView(iv);
            return iv;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's object is the view itself, so identity comparison is enough.
            return view == object;
        }
    }
}
