/*
 * Forwards a long press on a loaded pager image to the owning ImageOptAdapter's callback with that
 * page's URL, reading the callback at press time and not consuming the event.
 */
package com.yc.chat.circle.adapter;

import android.view.View;

import app.circle.listener.ItemLongClickListener;

public class LongClickListener implements View.OnLongClickListener {
    public final PhotoLoadTarget photoLoadTarget;

    public LongClickListener(PhotoLoadTarget photoLoadTarget) {
        this.photoLoadTarget = photoLoadTarget;
    }

    @Override
    public boolean onLongClick(View view) {
        ItemLongClickListener itemLongClick = photoLoadTarget.adapter.itemLongClick;
        if (itemLongClick != null) {
            itemLongClick.itemLongClick(photoLoadTarget.imageUrl);
        }
        return false;
    }
}
