/*
 * Builds a popup with praise and comment entries at 173 by 36 dp. Each entry dismisses the popup
 * first, then reports its constructor label with index 0 for praise or 1 for comment to the
 * inherited ItemClickListener. That listener must be set before the popup is shown.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yc.chat.R;
import com.blankj.utilcode.util.SizeUtils;

public class PraiseAndCommentPopupWindow extends HPopupWindow {
	public PraiseAndCommentPopupWindow(Context context, final String praise, final String comment) {
        super();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_praise_or_comment_view, null);
        setContentView(view);
		// These sizes are set here because showPopupWindow reads them back to position the popup
		// beside its anchor.
		setWidth(SizeUtils.dp2px(173));
		setHeight(SizeUtils.dp2px(36));
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		update();
		TextView praiseView = view.findViewById(R.id.praise);
		TextView commentView = view.findViewById(R.id.comment);
		praiseView.setText(praise);
		commentView.setText(comment);
		view.findViewById(R.id.layoutPraise).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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
	}

}
