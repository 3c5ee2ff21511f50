/*
 * Image view that crops to its center and clips drawing to a rectangle with 5dp rounded corners.
 * onLayout stores the current size, and onDraw builds the corner path from that size before the
 * parent draws the image inside the clip.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class UserImageView extends ImageFilterView {
    /**
     * Both stay 0 until the first layout, so nothing is clipped before then.
     */
    private float width;
    private float height;

    public UserImageView(Context context) {
        this(context, null);
    }

    public UserImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public static int dp2px(float f) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * f) + 0.5f);
    }

    /**
     * Corner radius in pixels, rounded from 5dp: at density 2.0 that is 10.
     */
    private int radio() {
        return dp2px(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips the clip when the view is too small for the corners; with a 10px radius, an 8px
        // wide view is drawn square.
        if (width > radio() && height > radio()) {
            Path path = new Path();

            // Each corner is a quadratic curve with its control point at the rectangle's corner,
            // which comes close to a circular arc but is not one.
            path.moveTo(radio(), 0);
            path.lineTo(width - radio(), 0);
            path.quadTo(width, 0, width, radio());

            path.lineTo(width, height - radio());
            path.quadTo(width, height, width - radio(), height);

            path.lineTo(radio(), height);
            path.quadTo(0, height, 0, height - radio());

            path.lineTo(0, radio());
            path.quadTo(0, 0, radio(), 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
