/*
 * Spaces the items of a four-column grid so every gap, inner or outer, is lineSize pixels wide.
 * The column is the position mod 4 and the row is the position divided by 4. Outer edges get the
 * full size and inner edges half, so two neighbors add up to one full gap. Example with lineSize
 * 10: column 0 gets left 10 and right 5, column 1 gets left 5, so the gap between them is 10.
 */
package com.yc.chat.viewholder;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GLineDivider extends RecyclerView.ItemDecoration {

    private final int lineSize;

    public GLineDivider(float lineSize) {
        this(Color.parseColor("#C4C4C4"), lineSize);
    }

    public GLineDivider(int lineColor, float lineSize) {
        this.lineSize = dip2px(lineSize);
    }

    /**
     * densityDpi / 160 is the display density, and the cast truncates: 0.5dp at 480dpi is 1.5,
     * which becomes 1px.
     */
    public int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int count = parent.getAdapter().getItemCount();
        // Despite the name this is the column: position 6 gives 2, a middle column with half on
        // each side.
        int spanCount = parent.getChildAdapterPosition(view) % 4;
        if (spanCount == 0) {
            outRect.left = lineSize;
            outRect.right = lineSize / 2;
        } else if (spanCount == 1) {
            outRect.left = lineSize / 2;
            outRect.right = lineSize / 2;
        } else if (spanCount == 2) {
            outRect.left = lineSize / 2;
            outRect.right = lineSize / 2;
        } else if (spanCount == 3) {
            outRect.left = lineSize / 2;
            outRect.right = lineSize;
        }


        // Index of the last row: 12 items give 2, and 10 items give 2.
        int bottom = (count - 1) / 4;
        // A one-row grid (bottom 0) takes the full gap at both top and bottom; otherwise the first
        // row leaves half of its bottom gap to the row below.
        if (parent.getChildAdapterPosition(view) / 4 == 0) {
            outRect.top = lineSize;
            outRect.bottom = bottom == 0 ? lineSize : lineSize / 2;
        } else if (parent.getChildAdapterPosition(view) / 4 == bottom) {
            outRect.top = lineSize / 2;
            outRect.bottom = lineSize;
        } else {
            outRect.top = lineSize / 2;
            outRect.bottom = lineSize / 2;
        }


    }
}
