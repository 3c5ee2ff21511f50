/*
 * Radio button whose label can be built from two XML attributes: a main line and a smaller gray
 * sub line below it. The constructor only reads the two strings. onFinishInflate applies the
 * styled label after inflation, so it replaces any text set through the plain text attribute.
 */
package com.yc.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.blankj.utilcode.util.SpanUtils;

import com.yc.chat.R;

public class YCRadioButton extends AppCompatRadioButton {
    private final String mMainText;
    private final String mSubText;

    public YCRadioButton(Context context) {
        this(context, null);
    }

    public YCRadioButton(Context context, @Nullable AttributeSet attrs) {
        // Passes the radio button style attribute so the theme's default radio styling still
        // applies.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public YCRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.yc.chat.R.styleable.YCRadioButton);
        mMainText = typedArray.getString(com.yc.chat.R.styleable.YCRadioButton_main_text);
        mSubText = typedArray.getString(com.yc.chat.R.styleable.YCRadioButton_sub_text);
        typedArray.recycle();
    }

    private void setText(String mainText, String subText) {
        // Both strings are required; if either is missing, the text from XML stays as is.
        if (TextUtils.isEmpty(mainText) || TextUtils.isEmpty(subText)) {
            return;
        }

        setText(SpanUtils.with(null)
                .appendLine(mainText)
                .append(subText)
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(12, true)
                .create());
    }

    /**
     * Runs only when the view is inflated from XML, so buttons created in code never get the
     * two-line label.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setText(mMainText, mSubText);
    }
}
