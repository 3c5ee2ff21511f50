/*
 * Binds social-feed posts into a RecyclerView list with one layout per post kind: link, video,
 * single image, image grid, or text only. convert first decides whether the row shows a native ad.
 * It then casts the holder's data binding to the layout for its view type, binds that kind's
 * media, and collects the layout's shared include bindings. The avatar, name, text, location,
 * time, delete and praise/comment parts are then bound by the same code for every kind. Taps go to
 * the one CircleItemClickListener given to setCircleOptListener, mostly tagged with the adapter
 * position and the data index, and each post's text expansion is remembered by post id across
 * rebinds.
 */
package com.yc.chat.circle.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.ShareBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.bean.CircleMediaBean;
import com.yc.chat.circle.tool.CommentListView;
import com.yc.chat.circle.view.NineGridView;
import com.yc.chat.circle.view.PraiseListView;
import com.yc.chat.databinding.IncludeAvatarBinding;
import com.yc.chat.databinding.IncludeContentBinding;
import com.yc.chat.databinding.IncludeLinkBinding;
import com.yc.chat.databinding.IncludeLocationBinding;
import com.yc.chat.databinding.IncludeNameBinding;
import com.yc.chat.databinding.IncludePraiseAndCommentBinding;
import com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding;
import com.yc.chat.databinding.IncludeVideoBinding;
import com.yc.chat.databinding.ItemCircleMainLinkBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndImageBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndImagesBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndVideoBinding;
import com.yc.chat.databinding.ItemCircleMainWordBinding;
import com.yc.chat.oss.ParamsTwo;
import com.yc.chat.viewholder.ExpandTextView;

import app.chat.ui.util.AdHelper;
import app.chat.ui.util.DateTimeUtils;
import app.chat.contact.UserManager;
import app.chat.contact.ImageDisplayHelper;
import app.circle.listener.CircleItemClickListener;
import app.circle.ninegrid.ImageNineGridAdapter;

import com.blankj.utilcode.util.SizeUtils;

import com.yc.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter: each bean's item type picks one of the layouts registered in the
 * constructor, and implementing LoadMoreModule opts the adapter into the library's load-more
 * support.
 */
public class CircleMainAdapter extends BaseMultiItemQuickAdapter<CircleItemBean, BaseDataBindViewHolder<ViewDataBinding>> implements LoadMoreModule {
    /**
     * Expanded or collapsed state of each post's text, keyed by post id. The ExpandTextView
     * listener in convert fills it, and it is read back when a recycled view is rebound, so a post
     * keeps its state while the list scrolls.
     */
    private final Map<String, Boolean> expandMap = new HashMap<>();
    /**
     * Pixel sizes for 160dp and 240dp, computed once per adapter and handed to
     * CircleMediaBean.dealWith to size single-image and video previews.
     */
    private final int shortSize = SizeUtils.dp2px(160.0F);
    private final int longSize = SizeUtils.dp2px(240.0F);

    /**
     * Registers each view type number with its layout. convert switches on the same numbers, so a
     * new type needs a layout here and a branch there, or it is bound as the text-only layout.
     */
    public CircleMainAdapter() {
        addItemType(2, R.layout.item_circle_main_word_and_images);
        addItemType(21, R.layout.item_circle_main_word_and_image);
        addItemType(3, R.layout.item_circle_main_word_and_video);
        addItemType(4, R.layout.item_circle_main_link);//链接类型 4
        addItemType(1, R.layout.item_circle_main_word);
    }

    /**
     * Receiver of every tap in the feed; it is null until setCircleOptListener is called, and each
     * callback checks it, so taps before then are ignored.
     */
    private CircleItemClickListener circleOptListener;

    public void setCircleOptListener(CircleItemClickListener circleOptListener) {
        this.circleOptListener = circleOptListener;
    }

    /**
     * Binds one feed row. The final position and itemPosition captured here are what the listeners
     * below report, so they give the row's place at bind time, not at tap time.
     */
    @Override
    public void convert(@NonNull BaseDataBindViewHolder<ViewDataBinding> holder, CircleItemBean circleItemBean) {
        final int position = holder.getAdapterPosition();
        // Index into the data list, found by subtracting header rows; e.g. with one header, the
        // row at adapter position 10 is post 9.
        final int itemPosition = position - getHeaderLayoutCount();


        //增加广告
        ViewGroup vExpressContainer = holder.itemView.findViewById(R.id.vExpressContainer);
        // The ad container inside every ninth post is shown: itemPosition 9, 18 and 27 show it,
        // while 0 does not because of the > 0 test.
        if (itemPosition > 0 && itemPosition % 9 == 0) {
            vExpressContainer.setVisibility(View.VISIBLE);
            // getContext() must be an Activity here, otherwise the cast throws ClassCastException.
            AdHelper.loadNativeExpressAd((Activity) getContext(), vExpressContainer);
        } else {
            vExpressContainer.setVisibility(View.GONE);
            // Clearing the container keeps a recycled holder from still showing an ad loaded for
            // an earlier row.
            vExpressContainer.removeAllViews();
        }


        // The post is read from the data list by itemPosition rather than taken from the
        // circleItemBean argument.
        final CircleItemBean bean = getData().get(itemPosition);
        // Every layout has the same include blocks; the branches below fill these locals so the
        // common parts are bound once after the branches.
        IncludeAvatarBinding includeAvatar;
        IncludeNameBinding includeName;
        IncludeContentBinding includeContent;
        IncludeLocationBinding includeLocation;
        IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeAndDeleteAndOptPraiseAndComment;
        IncludePraiseAndCommentBinding includePraiseAndComment;

        // The view type picks both the branch and the binding class to cast to; the cast matches
        // only if the layout registered for that type in the constructor produces that binding.
        final int itemType = holder.getItemViewType();
        if (itemType == 4) {
            final ItemCircleMainLinkBinding binding = (ItemCircleMainLinkBinding) holder.getViewDataBinding();
            includeAvatar = binding.includeAvatar;
            includeName = binding.includeName;
            includeContent = binding.includeContent;
            includeLocation = binding.includeLocation;
            includeTimeAndDeleteAndOptPraiseAndComment = binding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndComment = binding.includePraiseAndComment;
            IncludeLinkBinding linkBinding = binding.includeLink;

            // Link posts show the shared title and icon; the icon shows the placeholder while
            // loading and on error.
            final ShareBean shareBean = bean.getLinkMessage();
            linkBinding.tvTitle.setText(shareBean.getTitle());
            ImageDisplayHelper.getInstance().load(getContext(), shareBean.getIcon(), linkBinding.iv, new RequestOptions()
                    .placeholder(R.drawable.shape_image_placeholder)
                    .error(R.drawable.shape_image_placeholder));
            binding.includeLink.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleOptListener != null) circleOptListener.linkClick(position, itemPosition);
                }
            });

        } else if (itemType == 3) {
            final ItemCircleMainWordAndVideoBinding binding = (ItemCircleMainWordAndVideoBinding) holder.getViewDataBinding();
            includeAvatar = binding.includeAvatar;
            includeName = binding.includeName;
            includeContent = binding.includeContent;
            includeLocation = binding.includeLocation;
            includeTimeAndDeleteAndOptPraiseAndComment = binding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndComment = binding.includePraiseAndComment;
            IncludeVideoBinding videoBinding = binding.includeVideo;
            final CircleMediaBean video = bean.getVideo();
            // dealWith works out the preview size from the bean and the two preset sizes; first is
            // used as the width and second as the height.
            ParamsTwo<Integer, Integer> params = video.dealWith(shortSize, longSize);
            ViewGroup.LayoutParams layoutParams = videoBinding.container.getLayoutParams();
            // Layout params already on the container are edited in place, and new ones are created
            // only if none are set. setLayoutParams is called either way so the new size is
            // applied.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(params.first, params.second);
            } else {
                layoutParams.width = params.first;
                layoutParams.height = params.second;
            }
            binding.includeVideo.container.setLayoutParams(layoutParams);
            ImageDisplayHelper.getInstance().load(getContext(), video.getCoverUrl(), videoBinding.ivCover, new RequestOptions()
                    .placeholder(R.drawable.shape_image_placeholder)
                    .error(R.drawable.shape_image_placeholder));
            binding.includeVideo.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleOptListener != null) circleOptListener.videoClick(position, itemPosition);
                }
            });
            binding.includeVideo.ivCover.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (circleOptListener != null) circleOptListener.videoLongClick(position, itemPosition, v);
                    // Returning false leaves the long press unconsumed after the listener has been
                    // told.
                    return false;
                }
            });

        } else if (itemType == 2) {
            final ItemCircleMainWordAndImagesBinding binding = (ItemCircleMainWordAndImagesBinding) holder.getViewDataBinding();
            includeAvatar = binding.includeAvatar;
            includeName = binding.includeName;
            includeContent = binding.includeContent;
            includeLocation = binding.includeLocation;
            includeTimeAndDeleteAndOptPraiseAndComment = binding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndComment = binding.includePraiseAndComment;
            ArrayList<String> images = bean.getImages();
            // Taps on the grid report the index of the tapped image within the post's image list.
            binding.includeImages.nineGridImage.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int index, View view) {
                    if (circleOptListener != null) circleOptListener.imageClick(position, itemPosition, index);
                }

                @Override
                public void onImageLongClick(int index, View view) {
                    if (circleOptListener != null) circleOptListener.imageLongClick(position, itemPosition, index, view);
                }
            });
            // A new ImageNineGridAdapter is created on every bind, with center-cropped,
            // cross-faded images.
            binding.includeImages.nineGridImage.setAdapter(new ImageNineGridAdapter(getContext(),
                    new RequestOptions().centerCrop(),
                    DrawableTransitionOptions.withCrossFade(), images));

        } else if (itemType == 21) {
            final ItemCircleMainWordAndImageBinding binding = (ItemCircleMainWordAndImageBinding) holder.getViewDataBinding();
            includeAvatar = binding.includeAvatar;
            includeName = binding.includeName;
            includeContent = binding.includeContent;
            includeLocation = binding.includeLocation;
            includeTimeAndDeleteAndOptPraiseAndComment = binding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndComment = binding.includePraiseAndComment;
            // A single image is sized like a video preview, but the size goes on the ImageView
            // itself rather than on a container.
            final CircleMediaBean image = bean.getImage();
            ParamsTwo<Integer, Integer> params = image.dealWith(shortSize, longSize);
            ViewGroup.LayoutParams layoutParams = binding.includeImage.ivCover.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(params.first, params.second);
            } else {
                layoutParams.width = params.first;
                layoutParams.height = params.second;
            }
            binding.includeImage.ivCover.setLayoutParams(layoutParams);
            ImageDisplayHelper.getInstance().load(getContext(), image.getUrl(), binding.includeImage.ivCover,
                    DrawableTransitionOptions.withCrossFade(),
                    new RequestOptions()
                            .centerCrop());
            binding.includeImage.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-image posts report index 0, so the listener can treat them like the
                    // first image of a grid.
                    if (circleOptListener != null) circleOptListener.imageClick(position, itemPosition, 0);
                }
            });
            binding.includeImage.ivCover.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (circleOptListener != null) circleOptListener.imageLongClick(position, itemPosition, 0, v);
                    return false;
                }
            });

        } else {
            // Type 1, and any view type not matched above, is bound as text only with no media
            // block.
            final ItemCircleMainWordBinding binding = (ItemCircleMainWordBinding) holder.getViewDataBinding();
            includeAvatar = binding.includeAvatar;
            includeName = binding.includeName;
            includeContent = binding.includeContent;
            includeLocation = binding.includeLocation;
            includeTimeAndDeleteAndOptPraiseAndComment = binding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndComment = binding.includePraiseAndComment;
        }

        //name
        includeName.tvUserName.setText(bean.getUserName());
        ImageDisplayHelper.getInstance().load(getContext(), bean.getAvatar(), includeAvatar.ivAvatar, new RequestOptions()
                .placeholder(com.yc.chat.R.drawable.rc_default_portrait)
                .error(com.yc.chat.R.drawable.rc_default_portrait));
        // Tapping the name or the avatar reports only the poster's account; a long press on the
        // avatar also passes the name.
        includeName.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleOptListener != null) circleOptListener.avatarClick(bean.getUserAccount());
            }
        });
        includeAvatar.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleOptListener != null) circleOptListener.avatarClick(bean.getUserAccount());
            }
        });
        includeAvatar.ivAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (circleOptListener != null)
                    circleOptListener.avatarLongClick(bean.getUserAccount(), bean.getUserName());
                // false leaves the long press unconsumed, as with the media views.
                return false;
            }
        });

        //内容
        if (TextUtils.isEmpty(bean.getContent())) {
            // Null or empty text hides the text view entirely.
            includeContent.tvContent.setVisibility(View.GONE);
        } else {
            includeContent.tvContent.setVisibility(View.VISIBLE);
            includeContent.tvContent.setText(bean.getContent());
            //展开状态
            Boolean expand = expandMap.get(bean.getId());
            // With no saved entry, setExpand is skipped, so only posts the reader has toggled get
            // a state restored.
            if (expand != null) includeContent.tvContent.setExpand(expand);
            // Each toggle is stored under the post id, which the lookup above reads on the next
            // bind of this post.
            includeContent.tvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    expandMap.put(bean.getId(), isExpand);
                }
            });
        }

        //位置
        if (TextUtils.isEmpty(bean.getLocation())) {
            includeLocation.tvLocation.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled view from opening the previous post's
            // location.
            includeLocation.tvLocation.setOnClickListener(null);
        } else {
            includeLocation.tvLocation.setVisibility(View.VISIBLE);
            // getGps() is called only when location text is present. With invalid GPS the text is
            // still shown, but disabled and untappable.
            if (!bean.getGps().isValid()) {
                includeLocation.tvLocation.setEnabled(false);
                includeLocation.tvLocation.setOnClickListener(null);
            } else {
                includeLocation.tvLocation.setEnabled(true);
                includeLocation.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (circleOptListener != null) circleOptListener.gpsClick(bean.getLocation(), bean.getGps());
                    }
                });
            }
            includeLocation.tvLocation.setText(bean.getLocation());
        }

        includeTimeAndDeleteAndOptPraiseAndComment.tvTime.setText(DateTimeUtils.getTime(bean.getCreateTime()));
        //是否点赞或者评论
        final List dianZanList = bean.getDianZanList();
        final List commentList = bean.getCommentList();
        // A list counts only when non-null and non-empty; e.g. 3 likes with a null comment list
        // gives isPraise true and isComment false.
        boolean isPraise = dianZanList != null && dianZanList.size() > 0;
        boolean isComment = commentList != null && commentList.size() > 0;
        //删除
        if (TextUtils.equals(bean.getUserAccount(), UserManager.getInstance().getGDAccount())) {
            // Delete is offered only on posts whose account equals UserManager's getGDAccount();
            // TextUtils.equals also treats two nulls as equal.
            includeTimeAndDeleteAndOptPraiseAndComment.tvDelete.setText("删除");
            includeTimeAndDeleteAndOptPraiseAndComment.tvDelete.setVisibility(View.VISIBLE);
            includeTimeAndDeleteAndOptPraiseAndComment.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (circleOptListener != null) circleOptListener.deleteClick(position, itemPosition);
                }
            });
        } else {
            includeTimeAndDeleteAndOptPraiseAndComment.tvDelete.setVisibility(View.GONE);
        }
        //点赞评论
        includeTimeAndDeleteAndOptPraiseAndComment.vOptPraiseAndComment.setVisibility(View.VISIBLE);
        // The like/comment action button is shown on every post, and the tapped view is passed on
        // with both positions.
        includeTimeAndDeleteAndOptPraiseAndComment.vOptPraiseAndComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (circleOptListener != null) circleOptListener.optPraiseAndCommentClick(position, itemPosition, v);
            }
        });

        //点赞评论
        if (!isPraise && !isComment) {
            // With neither likes nor comments the whole panel is hidden; otherwise each half is
            // shown or hidden on its own.
            includePraiseAndComment.vPraiseAndComment.setVisibility(View.GONE);
        } else {
            includePraiseAndComment.vPraiseAndComment.setVisibility(View.VISIBLE);
            //分割线
            if (isComment && isPraise) {
                // The divider appears only when both halves show; e.g. 2 likes and 0 comments
                // gives a visible panel with the divider and comment list gone.
                includePraiseAndComment.vPraiseAndCommentLine.setVisibility(View.VISIBLE);
            } else {
                includePraiseAndComment.vPraiseAndCommentLine.setVisibility(View.GONE);
            }
            //点赞
            if (isPraise) {
                includePraiseAndComment.praiseView.setVisibility(View.VISIBLE);
                // The like list goes straight from the bean to the view, and a tap reports the
                // index of the tapped liker.
                includePraiseAndComment.praiseView.setDatas(bean.getDianZanList());
                includePraiseAndComment.praiseView.setOnItemClickListener(new PraiseListView.ItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        if (circleOptListener != null) circleOptListener.praiseClick(position, itemPosition, pos);
                    }
                });
            } else {
                includePraiseAndComment.praiseView.setVisibility(View.GONE);
            }
            //评论
            if (isComment) {
                includePraiseAndComment.commentListView.setVisibility(View.VISIBLE);
                // Comments get three callbacks: a row tap with its index, a long press with its
                // index and view, and a tap on a user name inside a comment.
                includePraiseAndComment.commentListView.setDatas(bean.getCommentList());
                includePraiseAndComment.commentListView.setOnItemClickListener(new CommentListView.CommentItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        if (circleOptListener != null) circleOptListener.commentClick(position, itemPosition, pos, v);
                    }
                });
                includePraiseAndComment.commentListView.setOnItemLongClickListener(new CommentListView.CommentItemLongClickListener() {
                    @Override
                    public void onItemLongClick(View v, int commentPosition) {
                        if (circleOptListener != null) circleOptListener.commentLongClick(position, itemPosition, commentPosition, v);
                    }
                });
                // A tap on a name inside a comment reports the user name rather than a comment
                // index.
                includePraiseAndComment.commentListView.setOnCommentClickListener(new CommentListView.CommentClickListener() {
                    @Override
                    public void onCommentClick(String userAccount, String userName) {
                        if (circleOptListener != null) circleOptListener.commentUserClick(position, itemPosition, userName);
                    }
                });
            } else {
                includePraiseAndComment.commentListView.setVisibility(View.GONE);
            }
        }

    }

}
