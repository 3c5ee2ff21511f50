/*
 * Renders each comment entry as one inflated text row inside this LinearLayout, rebuilding every
 * row whenever the data changes. setDatas stores the list and calls notifyDataSetChanged, which
 * removes all children and adds one row per item built by getView. Each row's text joins a
 * clickable name span, an optional " 回复 " with a second clickable name, ": ", and the content
 * passed through LinkFormatter. Taps on a name go to the CommentClickListener. Taps and long
 * presses elsewhere on the row go to the item listeners only when SpanTouchMovementMethod says the
 * touch was passed on to the TextView.
 */
package com.yc.chat.circle.tool;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.circle.listener.CommentInfo;
import app.circle.text.ContextClickableSpan;
import app.circle.text.LinkFormatter;
import app.circle.text.SpanTouchMovementMethod;

import com.yc.chat.R;

import java.util.List;

public class CommentListView extends LinearLayout {

    /**
     * Held by reference, not copied; edits made to the list later show only after
     * notifyDataSetChanged is called.
     */
    private List<? extends CommentInfo> mDatas;

    private LayoutInflater layoutInflater;

    private CommentItemClickListener onItemClickListener;
    private CommentItemLongClickListener onItemLongClickListener;
    private CommentClickListener onCommentClickListener;


    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Builds a fresh row each call with no view reuse; position is captured by the click listeners
     * so callbacks report the row's index.
     */
    private View getView(final int position) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());
        // Inflated with a null parent, so the row's layout params come from notifyDataSetChanged
        // when it is added.
        View convertView = layoutInflater.inflate(R.layout.item_comment_txt, null, false);
        TextView viewById = convertView.findViewById(R.id.tv_content);

        // 只拦截点击事件
        final SpanTouchMovementMethod movementMethod = new SpanTouchMovementMethod(true);

        CommentInfo commentInfo = mDatas.get(position);
        String userName = commentInfo.userName();
        String userId = commentInfo.userId();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(userName, userId));

        String beUserId = commentInfo.beUserId();
        String beUserName = commentInfo.beUserName();
        // The reply part appears only when both beUserId and beUserName are non-empty, e.g. "A 回复
        // B: hi"; otherwise the row reads "A: hi".
        if (!TextUtils.isEmpty(beUserId) && !TextUtils.isEmpty(beUserName)) {
            builder.append(" 回复 ");
            builder.append(setClickableSpan(commentInfo.beUserName(), commentInfo.beUserId()));
        }


        builder.append(": ");
        String content = commentInfo.content();
        builder.append(LinkFormatter.formatUrlString(getContext(), content));
        viewById.setText(builder);
        viewById.setMovementMethod(movementMethod);
        viewById.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPassToTv is checked so a tap that hit a name span fires only the name
                // callback, not the item callback as well.
                if (movementMethod.isPassToTv() && onItemClickListener != null)
                    onItemClickListener.onItemClick(v, position);
            }
        });
        viewById.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (movementMethod.isPassToTv() && onItemLongClickListener != null)
                    onItemLongClickListener.onItemLongClick(v, position);
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
        return convertView;
    }

    @NonNull
    private SpannableString setClickableSpan(String userName, String userId) {
        // The span covers the whole name, from index 0 to its length.
        SpannableString spannableString = new SpannableString(userName);
        spannableString.setSpan(new ContextClickableSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onCommentClick(userName, userId);
                }
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public List<? extends CommentInfo> getDatas() {
        return mDatas;
    }

    public CommentItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public CommentItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }


    /**
     * Clears first, so a null or empty list leaves the view with no rows.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        if (mDatas == null || mDatas.size() == 0)
            return;
        // One LayoutParams instance is shared by every row added in the loop.
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            addView(view, i, layoutParams);

        }

    }


    /**
     * Rebuilds right away; listeners are read at tap time, so setting them after this call still
     * takes effect.
     */
    public void setDatas(List<? extends CommentInfo> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnCommentClickListener(CommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setOnItemClickListener(CommentItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(CommentItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface CommentItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface CommentItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface CommentClickListener {
        void onCommentClick(String userName,String userId);
    }
}
