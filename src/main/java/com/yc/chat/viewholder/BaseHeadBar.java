/*
 * Builds a header bar. It inflates a shared layout, puts the caller's content into its container
 * and tints that container with the theme's themeColor. Callers place rootView() on screen and
 * reach widgets inside the content through getView.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.chat.R;

public class BaseHeadBar {

    private Context context;
    private final LinearLayout rootView;
    private final View realView;

    public View realView() {
        return realView;
    }

    public View rootView() {
        return rootView;
    }

    public BaseHeadBar(Context context, ViewInter inter) {
        this.context = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.view_headbar, null, false);
        rootView = mView.findViewById(R.id.headerBarContainer);
        realView = inter.createView();
        // Content fills the container's width (-1 is MATCH_PARENT) and takes its own height (-2 is
        // WRAP_CONTENT).
        rootView.addView(realView, new LinearLayout.LayoutParams(-1, -2));
        // 获取Style属性描述型数据的集合
        TypedValue typedValue = new TypedValue();
        //设置要获取属性的styleableProperty
        int[] styleableProperty = new int[]{R.attr.themeColor};
        //获取属性
        TypedArray a = context.obtainStyledAttributes(typedValue.resourceId, styleableProperty);
        // Falls back to white when themeColor has no value. The TypedArray is recycled right after
        // this single read because it is a pooled object.
        int backgroundColor = a.getColor(0, Color.WHITE);
        a.recycle();
        rootView.setBackgroundColor(backgroundColor);
    }

    public interface ViewInter {
        View createView();
    }

    /**
     * Searches only the supplied content and returns null for an absent id. The type is inferred
     * from the caller, so asking for the wrong widget type throws ClassCastException, in
     * getTextView and getImageView too.
     */
    public <T extends View> T getView(int resId) {
        return realView.findViewById(resId);
    }

    public TextView getTextView(int resId) {
        return getView(resId);
    }

    public ImageView getImageView(int resId) {
        return getView(resId);
    }
}
