/*
 * Lays out one to four image tiles in a fixed pattern inside this LinearLayout, with Space views
 * as 2dp gaps between tiles. The caller's ImageBinder fills each ImageView by index. show clears
 * all children and picks a layout from imageSize. For 1 the single tile fills the view. For 2 the
 * tiles sit side by side. For 3 there is one tile on the left and two stacked on the right. Any
 * other value gives a 2x2 grid bound with indices 0 to 3.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.blankj.utilcode.util.SizeUtils;

public class CircleComplexImageView extends LinearLayout {
    /**
     * Computed once per view: 2dp converted to pixels, e.g. 6 px at density 3.
     */
    private final int divider = SizeUtils.dp2px(2f);

    public CircleComplexImageView(Context context) {
        this(context, null);
    }


    public CircleComplexImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleComplexImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The binder runs before the view is attached, so it only gets a bare CENTER_CROP ImageView.
     */
    private ImageView createImage(ImageBinder imageBinder, int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageBinder.bind(imageView, index);
        return imageView;
    }

    public void show(ImageBinder imageBinder, int imageSize) {
        removeAllViews();

        // Orientation is left unchanged in this branch, since one tile filling both directions
        // does not depend on it.
        if (imageSize == 1) {
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView(createImage(imageBinder, 0), layoutParams);
        } else if (imageSize == 2) {
            setOrientation(HORIZONTAL); // 左右
            // The weights share the width left after the fixed gap: 300 px wide with a 6 px gap
            // gives each tile (300 - 6) / 2 = 147 px.
            setWeightSum(2);
            for (int i = 0; i < 2; i++) {
                LayoutParams layoutParams = new LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT, 1f);
                addView(createImage(imageBinder, i), layoutParams);

                // i < 1 puts a gap only between tiles, never after the last one.
                if (i < 1) {
                    addView(new Space(getContext()), new ViewGroup.LayoutParams(divider,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        } else if (imageSize == 3) {
            setOrientation(HORIZONTAL); // 左右
            setWeightSum(2);
            LayoutParams layoutParams = new LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT, 1f);
            addView(createImage(imageBinder, 0), layoutParams);
            addView(new Space(getContext()), new ViewGroup.LayoutParams(divider,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The right column stacks two tiles vertically, with the same weighting along the
            // height.
            LinearLayout linearLayout = new LinearLayout(getContext());
            LayoutParams layoutParams1 = new LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT, 1f);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setWeightSum(2);
            for (int i = 0; i < 2; i++) {
                LayoutParams layoutParams2 = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        0, 1f);
                // Offset by one because index 0 is already the left tile, so the right column
                // binds 1 and 2.
                linearLayout.addView(createImage(imageBinder, i + 1), layoutParams2);
                if (i < 1) {
                    linearLayout.addView(new Space(getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            divider));
                }
            }

            addView(linearLayout, layoutParams1);

        } else {
            setOrientation(HORIZONTAL); // 左右
            setWeightSum(2);
            for (int i = 0; i < 2; i++) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                LayoutParams layoutParams1 = new LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT, 1f);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setWeightSum(2);
                for (int j = 0; j < 2; j++) {
                    LayoutParams layoutParams2 = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            0, 1f);
                    // Indices fill by column: i = 0 binds 0 and 1 in the left column, and i = 1
                    // binds 2 and 3 in the right.
                    linearLayout.addView(createImage(imageBinder, 2 * i + j), layoutParams2);
                    if (j < 1) {
                        linearLayout.addView(new Space(getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                divider));
                    }

                }
                addView(linearLayout, layoutParams1);

                // Adds the vertical gap only between the two columns.
                if (i < 1) {
                    addView(new Space(getContext()), new ViewGroup.LayoutParams(divider,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

        }
    }

    /**
     * Called once per tile with the tile's index, in the order the tiles are created.
     */
    public interface ImageBinder {
        void bind(ImageView imageView, int index);
    }
}
