/*
 * Renders a list of users as one line of comma-separated, clickable names in a text view. setDatas
 * stores the list and rebuilds the text through notifyDataSetChanged. Each name is wrapped in a
 * click span that reports its list index to ItemClickListener. The list is kept by reference, so
 * later changes to it appear only after another notifyDataSetChanged call.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.yc.chat.R;

import app.circle.listener.UserInfo2;
import app.circle.text.CenteredImageSpan;
import app.circle.text.ContextClickableSpan;
import app.circle.text.SpanTouchMovementMethod;

import java.util.List;

public class PraiseListView extends AppCompatTextView {

    private ItemClickListener onItemClickListener;
    /**
     * Wildcard element type, so a list of any UserInfo2 subtype can be passed in.
     */
    private List<? extends UserInfo2> datas;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<? extends UserInfo2> getDatas() {
        return datas;
    }

    public ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Rebuilds the whole text on every call. For users A and B the result is "A, B ", with A
     * reporting 0 and B reporting 1.
     */
    public void notifyDataSetChanged() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (datas != null&&datas.size()>0) {

            for (int i = 0; i <datas.size(); i++) {
                UserInfo2 info = datas.get(i);
                // Null entries are skipped but still consume an index, so reported positions
                // always match indexes in datas.
                if (info != null) {
                    SpannableString spannableString1 = setClickableSpan(info.userName(), i);
                    spannableString.append(spannableString1);
                    if (i != datas.size() - 1) {
                        SpannableString spannableString2 = new SpannableString(", ");
                        spannableString.append(spannableString2);
                    }
                }
            }

            // A trailing plain space follows the names only for a non-empty list; a null or empty
            // list gives empty text.
            spannableString.append(" ");
        }
        setText(spannableString);
        // A movement method is required for the click spans to receive taps, and it is set again
        // on every rebuild.
        setMovementMethod(new SpanTouchMovementMethod(false));
    }

    public void setDatas(List<? extends UserInfo2> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    private SpannableString setClickableSpan(String string, int position) {
        SpannableString spannableString = new SpannableString(string);
        ContextClickableSpan clickable = new ContextClickableSpan(getContext()) {
            @Override
            public void onClick(@NonNull View view) {
                if (onItemClickListener != null) {
                    // position is captured separately for each span, so each name reports its own
                    // index.
                    onItemClickListener.onClick(position);
                }
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name outside the clickable
        // span.
        spannableString.setSpan(clickable, 0, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds a two-space string whose first space is drawn as the heart drawable, centred on the
     * line.
     */
    private SpannableString setImageSpan() {
        SpannableString spannableString = new SpannableString("  ");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_heart_drawable);
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
        spannableString.setSpan(centeredImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public interface ItemClickListener {
        void onClick(int pos);
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
