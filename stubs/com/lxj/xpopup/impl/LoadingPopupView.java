// Stand-in for the XPopup library (not served): a spinner with a title, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        if (posted(() -> setTitle(title))) {
            return this;
        }
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    protected int getPopupWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate() {
        LinearLayout column = Views.column(this);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(new ProgressBar(getContext()));
        // The title row is added even when the title is null or empty, whereas XPopup's
        // LoadingPopupView hides an empty title.
        titleView = Views.text(this, title, 15, Views.textColor(this));
        column.addView(titleView);
    }
}
