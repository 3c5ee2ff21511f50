/*
 * Gives an image view pressed-state feedback by tinting it light gray while it is touched. Once a
 * long press fires, it stops ancestors from intercepting the rest of that gesture. The touch
 * listener and the wrapped long-click listener share the isOk flag. The long click sets the flag
 * and clears the tint, later MOVE events then block parent interception, and UP or CANCEL resets
 * both.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ColorFilterImageView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * True from a long click until the UP or CANCEL that ends the same gesture.
     */
    private boolean isOk;

    public ColorFilterImageView(Context context) {
        this(context,null);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    public void clear() {
        clearColorFilter();
    }



    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isOk = false;
                clearColorFilter();
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                // Multiplying by light gray (204 of 255 per channel) darkens each pixel to about
                // 80% of its colour as press feedback.
                setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Before a long press this does nothing, so a parent such as a scrolling list can
                // still take over an ordinary drag.
                if (isOk) view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Returning false lets the view's own touch handling run, so click and long-click
        // detection still happen.
        return false;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener longClickListener) {
        // The wrapper is installed even for a null argument; in that case it only sets isOk,
        // clears the tint and returns false.
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isOk = true;
                clearColorFilter();
                return longClickListener != null && longClickListener.onLongClick(v);
            }
        });
    }
}
