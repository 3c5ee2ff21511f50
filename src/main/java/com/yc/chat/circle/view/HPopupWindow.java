/*
 * Base class for popup menus that open beside an anchor view and report item taps through
 * ItemClickListener. Calling showPopupWindow toggles the popup, so the same call opens and closes
 * it. Subclasses must set the size and content before it is called.
 */
package com.yc.chat.circle.view;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.yc.chat.R;

public abstract class HPopupWindow extends PopupWindow {
	
	public ItemClickListener mItemClickListener;
	
	public void setItemClickListener(ItemClickListener mItemClickListener) {
		this.mItemClickListener = mItemClickListener;
	}

	public void showPopupWindow(View anchor) {
		setAnimationStyle(R.style.popup_animation);
		int[] location=new int[2];
		anchor.getLocationOnScreen(location);
		if (!isShowing()) {
			// Places the popup's right edge against the anchor's left edge and centres it
			// vertically. For example, anchor y 500, anchor height 40 and popup height 100 give y
			// = 500 - 30 = 470.
			showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getWidth(), location[1] - (getHeight()-anchor.getHeight())/2);
		} else {
			dismiss();
		}
	}
	public interface ItemClickListener {
		void onItemClick(String clickString, int pos);
	}

}
