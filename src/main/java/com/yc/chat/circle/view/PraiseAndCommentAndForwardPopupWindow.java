/*
 * Builds a 200 by 36 dp popup with praise, comment and forward entries whose labels come from the
 * constructor. Tapping an entry dismisses the popup, then reports that entry's label and index (0,
 * 1 or 2) to the ItemClickListener inherited from HPopupWindow. That listener must be set before
 * the popup is shown.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yc.chat.R;
import com.blankj.utilcode.util.SizeUtils;

public class PraiseAndCommentAndForwardPopupWindow extends HPopupWindow {
	public PraiseAndCommentAndForwardPopupWindow(Context context, final String praise, final String comment, final String forward) {
        super();

        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_praise_or_comment_or_forward_view,
				null);
        setContentView(view);
		setWidth(SizeUtils.dp2px(200));
		setHeight(SizeUtils.dp2px(36));
		setFocusable(true);
		setOutsideTouchable(true);
		// Focusable and outside-touchable with a transparent background, so a tap outside the
		// popup dismisses it.
		setBackgroundDrawable(new ColorDrawable(0));
		update();

		TextView praiseView = view.findViewById(R.id.praise);
		TextView commentView = view.findViewById(R.id.comment);
		TextView forwardView = view.findViewById(R.id.forward);
		praiseView.setText(praise);
		commentView.setText(comment);
		forwardView.setText(forward);
		view.findViewById(R.id.layoutPraise).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first means the listener can open another popup or screen without
				// this one still showing.
				dismiss();
				mItemClickListener.onItemClick(praise, 0);
			}
		});
		view.findViewById(R.id.layoutComment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				mItemClickListener.onItemClick(comment, 1);
			}
		});
		view.findViewById(R.id.layoutForward).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				mItemClickListener.onItemClick(forward, 2);
			}
		});
	}
}
