/*
 * Callback that receives a clicked banner and its index within the banner list.
 */
package com.yc.chat.viewholder.banner;

public interface OnItemClickListener {
    void onItemClick(int position, Banner banner);
}
