/*
 * Shows text with a toggle line under it that appears only when the text wraps to more than six
 * lines. setText and setExpand just store state and request a layout; onMeasure decides what is
 * shown. It first measures the text unlimited to count the lines, then re-measures with the toggle
 * shown, clamping the text to six lines when folded. Clicking the toggle flips the state and then
 * reports the new value to the listener.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Post text that folds to six lines: past that a toggle under it opens the whole text (全文) and
 * folds it again (收起). Each toggle is reported to the ExpandStatusListener.
 */
public class ExpandTextView extends LinearLayout {
    /**
     * Line limit in the folded state. Text of exactly six lines shows no toggle.
     */
    private static final int MAX_LINES = 6;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    private final TextView contentText;
    private final TextView toggleText;
    /**
     * Starts folded, and setText does not reset it, so a caller that reuses the view for another
     * text must call setExpand itself.
     */
    private boolean expand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextIsSelectable(false);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextColor(Color.parseColor("#576B95"));
        toggleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before the listener is told, so statusChange receives the
                // new value.
                setExpand(!expand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(expand);
                }
            }
        });
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        contentText.setText(text);
        requestLayout();
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        requestLayout();
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured once in full to count the lines, then again folded when it is long and closed.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // Hidden before the first pass, so the toggle's height never counts in the full
        // measurement and it stays gone for short text.
        toggleText.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, 8 lines with expand false shows the expand label and clamps the text to 6
        // lines. 8 lines with expand true shows the fold label and keeps all 8 lines.
        if (contentText.getLineCount() > MAX_LINES) {
            toggleText.setVisibility(VISIBLE);
            toggleText.setText(expand ? "收起" : "全文");
            if (!expand) {
                contentText.setMaxLines(MAX_LINES);
            }
            // A second pass is needed because the toggle's visibility and the line limit changed
            // after the first pass, which changes the measured heights.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
