/*
 * setAdapter reconciles the children with the adapter's cells. It reuses a child when the adapter
 * returns it and wires click and long-click listeners that report the cell's index. Measuring and
 * layout share one rule: a cell is a third of the content width minus two gaps, whatever the
 * column count, and the column count comes from the number of children.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 九宫格: up to nine square cells, three to a row (four images make two rows of two). The cells
 * come from the adapter; a cell view is handed back to the adapter as convertView on the next
 * setAdapter, so rebinding a row reuses its image views.
 */
public class NineGridView extends ViewGroup {

    public interface Adapter<T> {
        int getCount();

        T getItem(int index);

        View getView(int index, View convertView);
    }

    public interface OnImageClickListener {
        void onImageClick(int index, View view);

        void onImageLongClick(int index, View view);
    }

    private static final int MAX = 9;
    private final int gap = SizeUtils.dp2px(4f);
    private Adapter<?> adapter;
    private OnImageClickListener listener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter gives zero cells, so the trim below removes every child.
        int count = adapter == null ? 0 : Math.min(MAX, adapter.getCount());
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = adapter.getView(i, old);
            // When the adapter returns the same view, it stays in place; otherwise the old child
            // at i is replaced by the new one at the same index.
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i, generateDefaultLayoutParams());
            }
            final int index = i;
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onImageClick(index, v);
            });
            cell.setOnLongClickListener(v -> {
                if (listener != null) listener.onImageLongClick(index, v);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
        // Drops children left over from a longer previous list; for example, 6 old cells and 2 new
        // ones remove indexes 2 to 5.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    private int columns() {
        // Only four children give two columns; the cells keep their third-width size, so the grid
        // is narrower than the view.
        return getChildCount() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // For example, width 300 px, no padding and a 12 px gap give (300 - 24) / 3 = 92 px.
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = Math.max(0, cellSize(width));
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows are found by rounding up: 5 cells over 3 columns give (5 + 2) / 3 = 2 rows.
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        // Two rows of 92 px with a 12 px gap make 196 px, plus the vertical padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Cell 4 of a three-column grid lands in column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
