// Stand-in for the XPopup library (not served): a titled list in the middle of the screen, built in code;
// the checked row carries a check state.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {

    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener listener;
    private int checkedPosition = -1;
    private CheckedTextView[] rows;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] items, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        if (rows != null) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].setChecked(i == position);
            }
        }
        return this;
    }

    @Override
    protected void onCreate() {
        rows = Views.list(this, title, items, checkedPosition, listener);
    }
}
