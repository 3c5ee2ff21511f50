/*
 * Draws horizontal lines between the rows of a vertical list. getItemOffsets reserves topLineSize
 * pixels above and bottomLineSize pixels below each item, and onDraw fills those bands with
 * lineColor, inset by the list's side padding and the left and right margins. Both methods use the
 * same skip rules: ignoreFirst drops the top band of the first item, and ignoreLast drops the
 * bottom band of the last adapter item. Lines are therefore painted only in space that was
 * reserved, and a size of zero turns that band off in both.
 */
package com.yc.chat.viewholder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @类描述： 自定义线性分割线的样式
 * <p>
 */
public class HLineDivider extends RecyclerView.ItemDecoration {

    private final int topLineSize;
    private final boolean ignoreFirst;
    private final int bottomLineSize;
    private final boolean ignoreLast;
    /**
     * Created once in init from lineColor and reused for every rectangle.
     */
    private Paint mPaint;
    private final int lineLeftMargin;
    private final int lineRightMargin;
    private final int lineColor;

    public HLineDivider() {
        // No top band and a 0.6dp band under every item but the last; ignoreFirst has no effect
        // while the top size is 0.
        this(true, true, 0, 0.6f, Color.parseColor("#C4C4C4"), 0, 0);
    }

    public HLineDivider(float top, float bottom) {
        this(false, false, top, bottom, Color.parseColor("#C4C4C4"), 0, 0);
    }

    public HLineDivider(float top, float bottom, int lineColor) {
        this(false, false, top, bottom, lineColor, 0, 0);
    }

    /**
     * Java picks this overload for int arguments, so new HLineDivider(1, 1) sets margins rather
     * than line sizes; pass floats such as 1f to set the sizes.
     */
    public HLineDivider(int leftMargin, int rightMargin) {
        this(true, true, 0, 0.6f, Color.parseColor("#C4C4C4"), leftMargin, rightMargin);
    }

    /**
     * Sizes and margins are given in dp and converted to pixels once here.
     */
    public HLineDivider(boolean ignoreFirst, boolean ignoreLast, float top, float bottom, int lineColor, int leftMargin, int rightMargin) {
        this.ignoreFirst = ignoreFirst;
        this.ignoreLast = ignoreLast;
        this.topLineSize = dip2px(top);
        this.bottomLineSize = dip2px(bottom);
        this.lineLeftMargin = dip2px(leftMargin);
        this.lineRightMargin = dip2px(rightMargin);
        this.lineColor = lineColor;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);

    }

    /**
     * Truncates: 0.6dp at 320dpi is 1.2, which becomes 1px, while at 160dpi it is 0.6, which
     * becomes 0 and turns that band off.
     */
    public int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        if (topLineSize != 0) {
            if (ignoreFirst) {
                if (childAdapterPosition != 0) {
                    outRect.top = topLineSize;
                }
            } else {
                outRect.top = topLineSize;
            }
        }

        if (bottomLineSize != 0) {
            if (ignoreLast) {
                // The last item is found from the adapter's count, not from the visible children,
                // so only the real end of the list loses its band.
                if (childAdapterPosition != parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = bottomLineSize;
                }
            } else {
                outRect.bottom = bottomLineSize;
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached children are drawn. Each band spans from the parent's left padding plus
        // the margin to its right padding minus the margin, just outside the child's top or bottom
        // edge.
        int childCount = parent.getChildCount();
        int childAdapterPosition;
        if (topLineSize != 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                childAdapterPosition = parent.getChildAdapterPosition(childAt);
                if (ignoreFirst) {
                    if (childAdapterPosition != 0) {
                        c.drawRect(parent.getPaddingLeft() + lineLeftMargin, childAt.getTop() - topLineSize, parent.getWidth() - parent.getPaddingRight() - lineRightMargin, childAt.getTop(), mPaint);
                    }
                } else {
                    c.drawRect(parent.getPaddingLeft() + lineLeftMargin, childAt.getTop() - topLineSize, parent.getWidth() - parent.getPaddingRight() - lineRightMargin, childAt.getTop(), mPaint);
                }
            }
        }

        if (bottomLineSize != 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                childAdapterPosition = parent.getChildAdapterPosition(childAt);
                if (ignoreLast) {
                    if (childAdapterPosition != parent.getAdapter().getItemCount() - 1) {
                        c.drawRect(parent.getPaddingLeft() + lineLeftMargin, childAt.getBottom(), parent.getWidth() - parent.getPaddingRight() - lineRightMargin, childAt.getBottom() + bottomLineSize, mPaint);
                    }
                } else {
                    c.drawRect(parent.getPaddingLeft() + lineLeftMargin, childAt.getBottom(), parent.getWidth() - parent.getPaddingRight() - lineRightMargin, childAt.getBottom() + bottomLineSize, mPaint);
                }
            }
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
