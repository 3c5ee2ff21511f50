// Stand-in for the XPopup library (not served): the views the built-in popups make in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class Views {

    private Views() {
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static int textColor(BasePopupView popup) {
        return popup.popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333;
    }

    /** A vertical column filling the popup, with the popup's padding. */
    static LinearLayout column(BasePopupView popup) {
        LinearLayout column = new LinearLayout(popup.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(popup.getContext(), 16);
        column.setPadding(pad, pad, pad, pad);
        popup.addView(column);
        return column;
    }

    static TextView text(BasePopupView popup, CharSequence text, int sp, int color) {
        TextView view = new TextView(popup.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int pad = dp(popup.getContext(), 8);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    /**
     * Title (hidden when empty) and one row per item; choosing a row dismisses the popup, then reports
     * the row's position and text.
     */
    static CheckedTextView[] list(final BasePopupView popup, CharSequence title, final String[] items,
                                  int checkedPosition, final OnSelectListener listener) {
        LinearLayout column = column(popup);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(popup, title, 18, textColor(popup));
            titleView.setGravity(Gravity.CENTER);
            column.addView(titleView);
        }
        CheckedTextView[] rows = new CheckedTextView[items == null ? 0 : items.length];
        for (int i = 0; i < rows.length; i++) {
            final int position = i;
            CheckedTextView row = new CheckedTextView(popup.getContext());
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(textColor(popup));
            int pad = dp(popup.getContext(), 12);
            row.setPadding(0, pad, 0, pad);
            row.setGravity(Gravity.CENTER);
            row.setChecked(i == checkedPosition);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and on every choice, whereas XPopup's list popups report the
                    // choice first and dismiss only when autoDismiss is on.
                    popup.dismiss();
                    if (listener != null) {
                        listener.onSelect(position, items[position]);
                    }
                }
            });
            column.addView(row);
            rows[i] = row;
        }
        return rows;
    }
}
