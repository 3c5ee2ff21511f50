/*
 * Shows the media slots of a circle post being composed, choosing one of three row layouts from
 * each Media item's itemType. The delegate built in the constructor maps the type value to a
 * layout. convert then fills the row by the view type that mapping produced.
 */
package com.yc.chat.circle.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.yc.chat.R;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.databinding.ItemCircleCreateMediaImageBinding;
import com.yc.chat.databinding.ItemCircleCreateMediaVideoBinding;

import app.chat.contact.ImageDisplayHelper;

import java.util.List;

public class CircleCreateMediaAdapter extends BaseDelegateMultiAdapter<CircleCreateRequest.Media, BaseDataBindingHolder<ViewDataBinding>> {
    public CircleCreateMediaAdapter() {
        BaseMultiTypeDelegate<CircleCreateRequest.Media> delegate = new BaseMultiTypeDelegate<CircleCreateRequest.Media>() {
            @Override
            public int getItemType(@NonNull List<? extends CircleCreateRequest.Media> data, int position) {
                // Only 2 and 0 keep their value. Every other itemType, for example 1 or 7, is
                // shown with the image layout as type 1.
                int itemType = data.get(position).itemType;
                if (itemType == 2) {
                    return 2;
                } else if (itemType == 0) {
                    return 0;
                }
                return 1;
            }
        };

        // These type ids must match the values getItemType returns, or a row has no layout.
        delegate.addItemType(0, R.layout.item_circle_create_media_empty);
        delegate.addItemType(1, R.layout.item_circle_create_media_image);
        delegate.addItemType(2, R.layout.item_circle_create_media_video);

        setMultiTypeDelegate(delegate);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> holder, CircleCreateRequest.Media media) {
        int itemViewType = holder.getItemViewType();
        // Type 0 rows are not bound; the empty-slot layout is shown as it is.
        if (itemViewType == 1) {
            ItemCircleCreateMediaImageBinding binding = (ItemCircleCreateMediaImageBinding) holder.getDataBinding();
            // The image is loaded without caching, and a send-error drawable is shown if loading
            // fails.
            ImageDisplayHelper.getInstance().loadNonCache(getContext(), media.url, binding.iv, R.drawable.icon_error_send_img);
        } else if (itemViewType == 2) {
            ItemCircleCreateMediaVideoBinding binding = (ItemCircleCreateMediaVideoBinding) holder.getDataBinding();
            // The video row receives the URL, cover, width and length and renders them itself.
            binding.mediaView.setMediaInfo(media.url, media.coverUrl, media.mediaWidth, media.mediaLength);
        }
    }
}
