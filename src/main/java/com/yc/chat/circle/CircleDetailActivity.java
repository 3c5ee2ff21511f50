/*
 * Shows one circle post in full and lets the viewer like it, comment on it, reply to comments,
 * delete it and open its images, video, link or location. onCreate reads the post id and two list
 * positions from the launching Intent, sets up the comment input bar and emoji panel, then
 * subscribes dealWithViewStub to viewModel.liveDataItem and asks the view model to load the post.
 * dealWithViewStub rebuilds the whole post view from a CircleItemBean on each call, and praise and
 * comment results are fed back into it, so the screen is redrawn from the returned item rather
 * than patched. The comment target travels between the popup handlers and sendComment through view
 * tags: inputPanel holds a ParamsThree for the post and etContent holds the CircleComment being
 * replied to, or null. expandMap keeps each post's text expand state by id across these rebuilds.
 */
package com.yc.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.circle.ninegrid.ImageNineGridAdapter;
import app.circle.listener.CircleItemClickListener;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.DateTimeUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.bean.ShareBean;
import com.yc.chat.circle.bean.CircleComment;
import com.yc.chat.circle.bean.CircleGpsBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.bean.CircleMediaBean;
import com.yc.chat.circle.bean.CirclePraiseBean;
import com.yc.chat.circle.tool.CommentListView;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.circle.view.HPopupWindow;
import com.yc.chat.circle.view.NineGridView;
import com.yc.chat.circle.view.PraiseAndCommentPopupWindow;
import com.yc.chat.circle.view.PraiseListView;
import com.yc.chat.circle.viewmodel.CircleMainViewModel;
import com.yc.chat.circle.viewmodel.ImageOptViewModel;
import com.yc.chat.databinding.ActivityCircleDetailBinding;
import com.yc.chat.databinding.IncludeAvatarBinding;
import com.yc.chat.databinding.IncludeContentBinding;
import com.yc.chat.databinding.IncludeLinkBinding;
import com.yc.chat.databinding.IncludeLocationBinding;
import com.yc.chat.databinding.IncludeNameBinding;
import com.yc.chat.databinding.IncludePraiseAndCommentBinding;
import com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBinding;
import com.yc.chat.databinding.ItemCircleMainLinkBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndImageBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndImagesBinding;
import com.yc.chat.databinding.ItemCircleMainWordAndVideoBinding;
import com.yc.chat.databinding.ItemCircleMainWordBinding;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.ParamsTwo;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.ExpandTextView;

import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：圈子详情
 */
public class CircleDetailActivity extends BaseBindingActivity<ActivityCircleDetailBinding, CircleMainViewModel> {

    /**
     * adapterPosition and dataPosition come from the launching Intent, -1 when the extra is
     * absent, and are handed unchanged to the listener callbacks and to the result Intent built
     * after a delete. shortSize and longSize are the 160dp and 240dp bounds in pixels that are
     * passed to CircleMediaBean.dealWith to size single images and video covers.
     */
    private int adapterPosition, dataPosition, shortSize, longSize;
    /**
     * Second view model, used here only by the "收藏" (collect) options of the image and video
     * long-press popups; the post itself is loaded and changed through viewModel.
     */
    private ImageOptViewModel imageOptViewModel;
    /**
     * Expand state of the post text keyed by CircleItemBean id. dealWithViewStub inflates a fresh
     * ExpandTextView on every call, so without this map each praise or comment result would reset
     * the text to its default state. A missing key means the view's own default is kept.
     */
    private final Map<String, Boolean> expandMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first, since binding, getHeader() and createViewModel are used
        // right after.
        super.onCreate(savedInstanceState);
        setContentView(com.yc.chat.R.layout.activity_circle_detail);
        getHeader().getTextView(com.yc.chat.R.id.titleName).setText("详情");
        getHeader().getTextView(com.yc.chat.R.id.titleTVMenu).setOnClickListener(v -> {
        });
        Intent intent = getIntent();
        // circleId may be null if the caller left the extra out; it is passed to loadItemData
        // without a check.
        String circleId = intent.getStringExtra("circleId");
        adapterPosition = intent.getIntExtra("adapterPosition", -1);
        dataPosition = intent.getIntExtra("dataPosition", -1);
        imageOptViewModel = createViewModel(ImageOptViewModel.class);
        // Converted once here rather than per render, because dealWithViewStub may run many times
        // for the same screen.
        shortSize = SizeUtils.dp2px(160);
        longSize = SizeUtils.dp2px(240);
        // The emoji panel edits etContent directly: one callback sends a backspace and the other
        // inserts text at the cursor.
        EmojiTab emojiTab = new EmojiTab();
        emojiTab.setOnItemClickListener(new IEmojiItemClickListener() {

            /**
             * 删除emoji
             */
            public void onDeleteClick() {
				// A key-down KEYCODE_DEL is dispatched so the EditText applies its own backspace
				// handling at the current cursor or selection instead of this code trimming the
				// string by hand.
				binding.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            /**
             * 插入emoji
             */
            public void onEmojiClick(String emojiStr) {
                // The emoji is inserted at the selection start; a selected range is not replaced,
                // the emoji goes in before it.
                int start = binding.etContent.getSelectionStart();
                binding.etContent.getText().insert(start, emojiStr);
            }
        });

        // The tab pager view is built for this context and added full width at a fixed 230dp
        // height; emojiContainer's visibility, not this view, decides whether the panel shows.
        View rootView = emojiTab.obtainTabPager(getContext());
        int height = ScreenUtils.dip2px(getContext(), 230);
        binding.emojiContainer.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done action sends the comment and returns true to mark the action
                // handled; any other action returns false and keeps the editor's default
                // behaviour.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.ivToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // emojiContainer's visibility is the single toggle state. The soft keyboard is
                // hidden before the panel is shown so the two never share the screen, and the
                // toggle icon switches to the keyboard image to show what the next tap does.
                if (binding.emojiContainer.getVisibility() == View.GONE) {
                    hideSoftInput();
                    binding.emojiContainer.setVisibility(View.VISIBLE);
                    binding.ivToggle.setImageResource(R.drawable.rc_keyboard_selector);
                } else {
                    // Reverse path: hide the panel, restore the emoji icon, then bring the
                    // keyboard back for typing.
                    binding.emojiContainer.setVisibility(View.GONE);
                    binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                    showSoftInput();
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button and the IME Done action share the same path, so both depend on a
                // comment target having been set.
                sendComment();
            }
        });
        // The observer is attached before loadItemData so the loaded post reaches
        // dealWithViewStub; a null value simply clears the container.
        viewModel.liveDataItem.observe(getLifecycleOwner(), this::dealWithViewStub);
        viewModel.loadItemData(circleId);
    }

    /**
     * Posts the text in etContent as a comment on the post stored in inputPanel's tag. Nothing
     * happens when that tag is null, which is the state until the "评论" popup option or a tap on
     * another user's comment sets a target, and again after each successful send.
     */
    private void sendComment() {
        String content = binding.etContent.getText().toString();
        Object tag = binding.inputPanel.getTag();
        if (tag != null) {
            hideSoftInput();
            // The casts depend on the order used by ParamsThree.create(adapterPosition,
            // dataPosition, item) in the handlers: first and second are the positions, third is
            // the post.
            ParamsThree commentTarget = (ParamsThree) tag;
            Integer adapterPosition = (Integer) commentTarget.first;
            Integer dataPosition = (Integer) commentTarget.second;
            CircleItemBean item = (CircleItemBean) commentTarget.third;
            // etContent's tag tells a reply from a plain comment: a CircleComment there means the
            // new comment answers that comment's author.
            Object object = binding.etContent.getTag();
            LiveData<CircleItemBean> liveData;
            if (object instanceof CircleComment) {
                CircleComment comment = ((CircleComment) object);
                // For a reply the replied-to comment's userId is passed as the second argument;
                // the plain-comment path below passes null in its place.
                liveData = viewModel.circleCommentAdd(content, comment.userId(), item);
            } else {
                liveData = viewModel.circleCommentAdd(content, null, item);
            }
            // Each send registers a new observer on the LiveData returned by circleCommentAdd.
            // When the updated post arrives it is redrawn, and the input state is reset.
            liveData.observe(getLifecycleOwner(), item1 -> {
                dealWithViewStub(item1);
                // Clearing both tags ends the comment session: a further Done or send press does
                // nothing until a new target is chosen, and a later plain comment cannot inherit
                // an old reply target.
                binding.inputPanel.setTag(null);
                binding.etContent.setTag(null);
                binding.etContent.setText(null);
                binding.emojiContainer.setVisibility(View.GONE);
                // The input bar is hidden only after the result arrives, so the typed text stays
                // visible until the add has completed.
                binding.inputPanel.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Renders one CircleItemBean into binding.container: picks a layout by item type, fills the
     * parts shared by every layout (avatar, name, text, location, time, delete, like and comment
     * area) and attaches handlers that route through one listener built for this call.
     */
    private void dealWithViewStub(CircleItemBean item) {
        // The container is cleared first so it holds at most one post view; for a null item the
        // method stops here and the container stays empty.
        binding.container.removeAllViews();
        if (item == null) {
            return;
        }
        View contentRootView = null;
        // The listener captures this call's item, so every popup, navigation or view model request
        // it makes acts on the post as it was when this view was built. The position arguments it
        // receives are not used to look anything up; item already identifies the post.
        CircleItemClickListener listener = new CircleItemClickListener() {
            @Override
            public void avatarClick(String userAccount) {
                UserInfoActivity.newInstance(getContext(), userAccount);
            }

            @Override
            public void avatarLongClick(String userAccount, String userName) {

            }

            @Override
            public void linkClick(int adapterPosition, int dataPosition) {
                // URL routing is checked in a fixed order and the first match wins: native mall,
                // then native tea mall, then the in-app WebView, with the external browser as the
                // fallback for anything else.
                ShareBean shareBean = item.getLinkMessage();
                if (YCRouterUtil.needOpenNativeMall(shareBean.getUrl())) {
                    YCRouterUtil.startMall(context, shareBean.getUrl());
                } else if (YCRouterUtil.needOpenNativeTeaMall(shareBean.getUrl())) {
                    YCRouterUtil.startTeaMall(context, shareBean.getUrl());
                } else if (YCRouterUtil.needOpenWebView(shareBean.getUrl())) {
                    YCRouterUtil.startWebView(context, shareBean.getUrl());
                } else {
                    YCRouterUtil.startBrowser(context, shareBean.getUrl());
                }
            }

            @Override
            public void videoClick(int adapterPosition, int dataPosition) {
                // A normal tap opens the player with the last argument false; the long-press
                // "静音播放" (muted play) option below opens the same player with true. The title
                // shown is the poster's name followed by "的朋友圈".
                CircleMediaBean video = item.getVideo();
                SimplePlayerActivity.startVideoActivity(getContext(), video.getUrl(), video.getCoverUrl(),
                        video.getMediaTime(), item.getUserName() + "的朋友圈",
                        item.getUserName(), item.getCreateTime(), false);
            }

            @Override
            public void videoLongClick(int adapterPosition, int dataPosition, View view) {
                CircleMediaBean video = item.getVideo();
                // isDestroyOnDismiss(true) makes XPopup drop the popup when it closes, so every
                // long press builds a fresh one with the current item.
                XPopup.Builder builder = new XPopup.Builder(getContext());
                //为弹窗配置一些参数
                builder.isDestroyOnDismiss(true);
                //设置生成弹窗
                builder.asCustom(new BottomChoosePopupView(getContext(),
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Options are matched by their label text, so these strings must
                                // stay equal to the labels passed to BottomChoosePopupView below;
                                // a renamed label would silently do nothing.
                                if (TextUtils.equals("收藏", text)) {
                                    imageOptViewModel.collectVideo(item.getUserName() + "的朋友圈", item.getUserName(),
                                            item.getCreateTime(), video.getUrl(), video.getMediaTime(), video.getCoverUrl());
                                } else if (TextUtils.equals("静音播放", text)) {
                                    SimplePlayerActivity.startVideoActivity(getContext(), video.getUrl(), video.getCoverUrl(),
                                            video.getMediaTime(), item.getUserName() + "的朋友圈",
                                            item.getUserName(), item.getCreateTime(), true);
                                }
                            }
                        },
                        "收藏", "静音播放"
                )).show();
            }

            @Override
            public void gpsClick(String location, CircleGpsBean gpsBean) {
                // A post with invalid GPS data does not open the map preview; its location text is
                // also disabled in that case, so this check only matters for other callers.
                if (gpsBean.isValid()) {
                    AMapPreviewActivity.startPreviewActivity(getContext(), gpsBean, location);
                }
            }

            @Override
            public void imageClick(int adapterPosition, int dataPosition, int imagePosition) {
                // The pager gets the whole image list and opens at imagePosition; the single-image
                // layout always reports index 0.
                ImagePagerViewActivity.startImagePagerActivity(getContext(), item.getImages(), imagePosition,
                        item.getUserName() + "的朋友圈", item.getUserName(), item.getCreateTime());
            }

            @Override
            public void imageLongClick(int adapterPosition, int dataPosition, int imagePosition, View view) {
                // The URL is read when the long press happens, before the popup shows, so the
                // image that gets collected is fixed even if the view is rebuilt while the popup
                // is open.
                String url = item.getImages().get(imagePosition);
                XPopup.Builder builder = new XPopup.Builder(getContext());
                //为弹窗配置一些参数
                builder.isDestroyOnDismiss(true);
                //设置生成弹窗
                builder.asCustom(new BottomChoosePopupView(getContext(),
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (TextUtils.equals("收藏", text)) {
                                    imageOptViewModel.collectImage(item.getUserName() + "的朋友圈", item.getUserName(), item.getCreateTime(),
                                            url);
                                }
                            }
                        },
                        "收藏"
                )).show();
            }

            @Override
            public void itemLongClick(int adapterPosition, int dataPosition, View rootView) {

            }

            @Override
            public void optPraiseAndCommentClick(int adapterPosition, int dataPosition, View view) {
                HPopupWindow popupWindow;
                // myPraise decides the first popup option: null gives "点赞" (like), otherwise "取消"
                // (cancel). The same object is later handed to circlePraiseRemove, so the removal
                // targets the praise found when the popup opened.
                CirclePraiseBean myPraise = item.myPraise();
                if (myPraise == null) {
                    popupWindow = new PraiseAndCommentPopupWindow(getContext(), "点赞", "评论");
                } else {
                    popupWindow = new PraiseAndCommentPopupWindow(getContext(), "取消", "评论");
                }
                popupWindow.setItemClickListener(new HPopupWindow.ItemClickListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        if (TextUtils.equals("点赞", text)) {
                            // Both praise results are sent back into dealWithViewStub, which
                            // redraws the post with the updated like list.
                            viewModel.circlePraiseAdd(item).observe(getLifecycleOwner(), CircleDetailActivity.this::dealWithViewStub);
                        } else if (TextUtils.equals("取消", text)) {
                            viewModel.circlePraiseRemove(item, myPraise).observe(getLifecycleOwner(), CircleDetailActivity.this::dealWithViewStub);
                        } else if (TextUtils.equals("评论", text)) {
                            //设置标记
                            ParamsThree commentTarget = ParamsThree.create(adapterPosition, dataPosition, item);
                            // The "评论" option sets the post as the comment target and clears
                            // etContent's tag, so a reply target left from an earlier comment tap
                            // does not turn this into a reply.
                            binding.inputPanel.setTag(commentTarget);
                            binding.etContent.setTag(null);
                            //隐藏表情容器
                            binding.emojiContainer.setVisibility(View.GONE);
                            //显示小表情
                            binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                            //显示发生评论布局
                            binding.inputPanel.setVisibility(View.VISIBLE);
                            // Focus is requested before the keyboard is shown so the keyboard
                            // opens for etContent.
                            binding.etContent.requestFocus();
                            showSoftInput();
                        }
                    }
                });
                popupWindow.showPopupWindow(view);
            }

            @Override
            public void deleteClick(int adapterPosition, int dataPosition) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                //为弹窗配置一些参数
                builder.isDestroyOnDismiss(true);
                //设置生成弹窗
                builder.asConfirm(null, "确认要删除该好友圈吗?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms. When circleRemove reports back, the
                        // screen finishes with an Intent carrying the two positions received at
                        // launch instead of redrawing the removed post.
                        viewModel.circleRemove(item).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                            @Override
                            public void onChanged(CircleItemBean circleItemBean) {
                                Intent intent = new Intent();
                                // CircleDetailActivity.this is needed because this method's own
                                // adapterPosition parameter hides the field; dataPosition here is
                                // the parameter, which the delete button fills from the field.
                                intent.putExtra("adapterPosition", CircleDetailActivity.this.adapterPosition);
                                intent.putExtra("dataPosition", dataPosition);
                                finishByViewModel(intent);
                            }
                        });
                    }
                }, null).show();
            }

            @Override
            public void commentClick(int adapterPosition, int dataPosition, int commentPosition, View rootView) {
                // commentPosition comes from the comment list view; a null list or an index past
                // its end is ignored rather than risking an IndexOutOfBoundsException.
                if (item.getCommentList() == null || commentPosition >= item.getCommentList().size()) {
                    return;
                }
                CircleComment comment = item.getCommentList().get(commentPosition);
                // A comment by the current account (matched on userId) gets a delete/copy popup; a
                // comment by anyone else opens the input bar to reply to that comment.
                if (TextUtils.equals(UserManager.getInstance().getGDAccount(), comment.userId())) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    //为弹窗配置一些参数
                    builder.isDestroyOnDismiss(true);
                    //设置生成弹窗
                    builder.asCustom(new BottomChoosePopupView(getContext(),
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("删除", text)) {
                                        // After removal the returned post is redrawn, which
                                        // rebuilds the comment list without the deleted entry.
                                        viewModel.circleCommentRemove(item, comment).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                            @Override
                                            public void onChanged(CircleItemBean circleItemBean) {
                                                dealWithViewStub(circleItemBean);
                                            }
                                        });
                                    } else if (TextUtils.equals("复制", text)) {
                                        // Copies only the comment text, not the author name.
                                        ClipboardUtils.copyText(comment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            },
                            "删除", "复制"
                    )).show();
                } else {
                    //设置标记
                    ParamsThree commentTarget = ParamsThree.create(adapterPosition, dataPosition, item);
                    // Reply path: the post goes into inputPanel's tag and the comment into
                    // etContent's tag, and sendComment turns that pair into a reply using
                    // comment.userId().
                    binding.inputPanel.setTag(commentTarget);
                    //隐藏表情容器
                    binding.emojiContainer.setVisibility(View.GONE);
                    //显示小表情
                    binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                    //显示发生评论布局
                    binding.inputPanel.setVisibility(View.VISIBLE);
                    binding.etContent.requestFocus();
                    binding.etContent.setTag(comment);
                    showSoftInput();
                }
            }

            @Override
            public void commentLongClick(int adapterPosition, int dataPosition, int commentPosition, View rootView) {
                // A long press repeats the bounds check. Own comments get the same delete/copy
                // choice as a tap; other users' comments get copy only, with no reply option.
                if (item.getCommentList() == null || commentPosition >= item.getCommentList().size()) {
                    return;
                }
                CircleComment comment = item.getCommentList().get(commentPosition);
                if (TextUtils.equals(UserManager.getInstance().getGDAccount(), comment.userId())) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    //为弹窗配置一些参数
                    builder.isDestroyOnDismiss(true);
                    //设置生成弹窗
                    builder.asCustom(new BottomChoosePopupView(getContext(),
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("删除", text)) {
                                        viewModel.circleCommentRemove(item, comment).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                            @Override
                                            public void onChanged(CircleItemBean circleItemBean) {
                                                dealWithViewStub(circleItemBean);
                                            }
                                        });
                                    } else if (TextUtils.equals("复制", text)) {
                                        ClipboardUtils.copyText(comment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            },
                            "删除", "复制"
                    )).show();
                } else {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    //为弹窗配置一些参数
                    builder.isDestroyOnDismiss(true);
                    //设置生成弹窗
                    builder.asCustom(new BottomChoosePopupView(getContext(),
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("复制", text)) {
                                        ClipboardUtils.copyText(comment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            },
                            "复制"
                    )).show();
                }
            }

            @Override
            public void commentUserClick(int adapterPosition, int dataPosition, String userAccount) {
                UserInfoActivity.newInstance(getContext(), userAccount);
            }

            @Override
            public void praiseClick(int adapterPosition, int dataPosition, int position) {
                // Same guard as for comments: a position outside the current like list is ignored.
                if (item.getDianZanList() == null || position >= item.getDianZanList().size()) {
                    return;
                }
                CirclePraiseBean praise = item.getDianZanList().get(position);
                // Opens the profile of the user who gave this like.
                UserInfoActivity.newInstance(getContext(), praise.userId());
            }
        };
        // itemType picks the layout: 21 single image, 2 image grid, 3 video, 4 link, anything else
        // text only. Every branch assigns all six include bindings below, which Java's
        // definite-assignment rule requires and the shared code after the branches relies on.
        int itemType = item.getItemType();
        //头像
        IncludeAvatarBinding includeAvatarBinding;
        //姓名
        IncludeNameBinding includeNameBinding;
        //内容
        IncludeContentBinding includeContentBinding;
        //位置
        IncludeLocationBinding includeLocationBinding;
        //时间和删除和点赞和评论
        IncludeTimeAndDeleteAndPraiseAndCommentBinding includeTimeBinding;
        //点赞和评论
        IncludePraiseAndCommentBinding includePraiseAndCommentBinding;
        if (itemType == 21) {
            //单图
            contentRootView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.item_circle_main_word_and_image,
                    binding.container, false);
            ItemCircleMainWordAndImageBinding contentBinding = ItemCircleMainWordAndImageBinding.bind(contentRootView);
            includeAvatarBinding = contentBinding.includeAvatar;
            includeNameBinding = contentBinding.includeName;
            includeContentBinding = contentBinding.includeContent;
            includeLocationBinding = contentBinding.includeLocation;
            includeTimeBinding = contentBinding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndCommentBinding = contentBinding.includePraiseAndComment;
            CircleMediaBean media = item.getImage();
            // dealWith returns the display size as width in first and height in second, fitted to
            // the 160dp and 240dp bounds from onCreate.
            ParamsTwo<Integer, Integer> paramsTwo = media.dealWith(shortSize, longSize);
            ViewGroup.LayoutParams params = contentBinding.includeImage.ivCover.getLayoutParams();
            // The inflated view's existing LayoutParams are reused when present and set on the
            // view again so the new size takes effect; a new object is created only when there are
            // none.
            if (params == null) {
                params = new ViewGroup.LayoutParams(paramsTwo.first, paramsTwo.second);
            } else {
                params.width = paramsTwo.first;
                params.height = paramsTwo.second;
            }
            contentBinding.includeImage.ivCover.setLayoutParams(params);
            ImageDisplayHelper.getInstance().load(getContext(), media.getUrl(), contentBinding.includeImage.ivCover,
                    DrawableTransitionOptions.withCrossFade(), new RequestOptions().centerCrop());
            contentBinding.includeImage.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only one image is shown in this layout, so its index is always 0.
                        listener.imageClick(adapterPosition, dataPosition, 0);
                    }
                }
            });
            contentBinding.includeImage.ivCover.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.imageLongClick(adapterPosition, dataPosition, 0, v);
                    }
                    // Returning false leaves the long press unconsumed after the popup is
                    // requested.
                    return false;
                }
            });
        } else if (itemType == 2) {
            //多图
            contentRootView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.item_circle_main_word_and_images,
                    binding.container, false);
            ItemCircleMainWordAndImagesBinding contentBinding = ItemCircleMainWordAndImagesBinding.bind(contentRootView);
            includeAvatarBinding = contentBinding.includeAvatar;
            includeNameBinding = contentBinding.includeName;
            includeContentBinding = contentBinding.includeContent;
            includeLocationBinding = contentBinding.includeLocation;
            includeTimeBinding = contentBinding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndCommentBinding = contentBinding.includePraiseAndComment;
            // The nine-grid reports the tapped cell index, which is passed through as
            // imagePosition and used to index item.getImages().
            ArrayList<String> images = item.getImages();
            contentBinding.includeImages.nineGridImage.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    if (listener != null) {
                        listener.imageClick(adapterPosition, dataPosition, position);
                    }
                }

                @Override
                public void onImageLongClick(int position, View view) {
                    if (listener != null) {
                        listener.imageLongClick(adapterPosition, dataPosition, position, view);
                    }
                }
            });
            // A new adapter is set on every render so the grid shows the list of the item being
            // drawn.
            contentBinding.includeImages.nineGridImage.setAdapter(new ImageNineGridAdapter(
                    getContext(), new RequestOptions().centerCrop(), DrawableTransitionOptions.withCrossFade(), images));
        } else if (itemType == 3) {
            //视频
            contentRootView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.item_circle_main_word_and_video,
                    binding.container, false);
            ItemCircleMainWordAndVideoBinding contentBinding = ItemCircleMainWordAndVideoBinding.bind(contentRootView);
            includeAvatarBinding = contentBinding.includeAvatar;
            includeNameBinding = contentBinding.includeName;
            includeContentBinding = contentBinding.includeContent;
            includeLocationBinding = contentBinding.includeLocation;
            includeTimeBinding = contentBinding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndCommentBinding = contentBinding.includePraiseAndComment;

            CircleMediaBean media = item.getVideo();
            // The video box is sized with the same dealWith rule as single images, applied to the
            // container rather than the cover image.
            ParamsTwo<Integer, Integer> paramsTwo = media.dealWith(shortSize, longSize);
            ViewGroup.LayoutParams params = contentBinding.includeVideo.container.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(paramsTwo.first, paramsTwo.second);
            } else {
                params.width = paramsTwo.first;
                params.height = paramsTwo.second;
            }
            contentBinding.includeVideo.container.setLayoutParams(params);
            // The cover falls back to the 200x200 default image both while loading and on error.
            ImageDisplayHelper.getInstance().load(getContext(), media.getCoverUrl(), contentBinding.includeVideo.ivCover,
                    new RequestOptions().placeholder(com.yc.chat.R.drawable.bg_default_image_200x200).error(com.yc.chat.R.drawable.bg_default_image_200x200));
            contentBinding.includeVideo.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only a tap on the cover opens the player; the muted and collect options
                        // live on videoLongClick, which this layout does not wire.
                        listener.videoClick(adapterPosition, dataPosition);
                    }
                }
            });
        } else if (itemType == 4) {
            //链接
            IncludeLinkBinding includeLinkBinding;
            contentRootView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.item_circle_main_link, binding.container, false);
            ItemCircleMainLinkBinding contentBinding = ItemCircleMainLinkBinding.bind(contentRootView);
            includeAvatarBinding = contentBinding.includeAvatar;
            includeNameBinding = contentBinding.includeName;
            includeContentBinding = contentBinding.includeContent;
            includeLocationBinding = contentBinding.includeLocation;
            includeTimeBinding = contentBinding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndCommentBinding = contentBinding.includePraiseAndComment;
            includeLinkBinding = contentBinding.includeLink;
            // The link card shows the share title and icon; the tap goes to linkClick, which reads
            // the same ShareBean again for routing.
            ShareBean shareBean = item.getLinkMessage();
            includeLinkBinding.tvTitle.setText(shareBean.getTitle());
            ImageDisplayHelper.getInstance().load(getContext(), shareBean.getIcon(), includeLinkBinding.iv,
                    new RequestOptions().placeholder(com.yc.chat.R.drawable.bg_default_image_200x200).error(com.yc.chat.R.drawable.bg_default_image_200x200));
            contentBinding.includeLink.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.linkClick(adapterPosition, dataPosition);
                    }
                }
            });
        } else {
            // Text-only posts use the plain layout, which has no media part.
            contentRootView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.item_circle_main_word,
                    binding.container, false);
            ItemCircleMainWordBinding contentBinding = ItemCircleMainWordBinding.bind(contentRootView);
            includeAvatarBinding = contentBinding.includeAvatar;
            includeNameBinding = contentBinding.includeName;
            includeContentBinding = contentBinding.includeContent;
            includeLocationBinding = contentBinding.includeLocation;
            includeTimeBinding = contentBinding.includeTimeAndDeleteAndOptPraiseAndComment;
            includePraiseAndCommentBinding = contentBinding.includePraiseAndComment;
        }
        // From here on the code is shared by all layouts through the include bindings chosen
        // above.
        includeNameBinding.tvUserName.setText(item.getUserName());
        ImageDisplayHelper.getInstance().load(getContext(), item.getAvatar(), includeAvatarBinding.ivAvatar,
                new RequestOptions().placeholder(R.drawable.rc_default_portrait).error(R.drawable.rc_default_portrait));
        // Name and avatar taps both open the poster's profile.
        includeNameBinding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.avatarClick(item.getUserAccount());
                }
            }
        });
        includeAvatarBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.avatarClick(item.getUserAccount());
                }
            }
        });
        includeAvatarBinding.ivAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.avatarLongClick(item.getUserAccount(), item.getUserName());
                }
                // The long press is not consumed, and avatarLongClick does nothing on this screen.
                return false;
            }
        });
        // Empty or null text hides the text view. Otherwise the stored expand state is applied
        // only when expandMap has an entry for this post id.
        if (TextUtils.isEmpty(item.getContent())) {
            includeContentBinding.tvContent.setVisibility(View.GONE);
        } else {
            includeContentBinding.tvContent.setVisibility(View.VISIBLE);
            includeContentBinding.tvContent.setText(item.getContent());
            Boolean expand = expandMap.get(item.getId());
            if (expand != null) {
                includeContentBinding.tvContent.setExpand(expand);
            }
            includeContentBinding.tvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    // Records every expand or collapse, so the next rebuild after a like or
                    // comment shows the text the same way.
                    expandMap.put(item.getId(), isExpand);
                }
            });
        }

        // With no location text the view is hidden and any click handler is removed.
        if (TextUtils.isEmpty(item.getLocation())) {
            includeLocationBinding.tvLocation.setVisibility(View.GONE);
            includeLocationBinding.tvLocation.setOnClickListener(null);
        } else {
            includeLocationBinding.tvLocation.setVisibility(View.VISIBLE);
            // getGps() is only read when a location string exists. Invalid GPS data leaves the
            // name visible but disabled and unclickable; valid data makes it open the map preview.
            if (!item.getGps().isValid()) {
                includeLocationBinding.tvLocation.setEnabled(false);
                includeLocationBinding.tvLocation.setOnClickListener(null);
            } else {
                includeLocationBinding.tvLocation.setEnabled(true);
                includeLocationBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.gpsClick(item.getLocation(), item.getGps());
                        }
                    }
                });
            }
            // The text is set in both GPS cases, so a place name still shows when it cannot be
            // opened.
            includeLocationBinding.tvLocation.setText(item.getLocation());
        }

        // DateTimeUtils formats the raw creation time for display.
        includeTimeBinding.tvTime.setText(DateTimeUtils.getTime(item.getCreateTime()));
        List<CirclePraiseBean> dianZanList = item.getDianZanList();
        List<CircleComment> commentList = item.getCommentList();
        // Null and empty lists are treated alike: both count as no data.
        boolean haveDataOfPraise = (dianZanList != null && dianZanList.size() > 0);
        boolean haveDataOfComment = (commentList != null && commentList.size() > 0);
        // The delete action is shown only when the post's account equals the current user's
        // account from UserManager.
        if (TextUtils.equals(item.getUserAccount(), UserManager.getInstance().getGDAccount())) {
            includeTimeBinding.tvDelete.setText("删除");
            includeTimeBinding.tvDelete.setVisibility(View.VISIBLE);
            includeTimeBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.deleteClick(adapterPosition, dataPosition);
                    }
                }
            });
        } else {
            includeTimeBinding.tvDelete.setVisibility(View.GONE);
        }
        // The like/comment menu button is shown for every post, including the viewer's own.
        includeTimeBinding.vOptPraiseAndComment.setVisibility(View.VISIBLE);
        includeTimeBinding.vOptPraiseAndComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.optPraiseAndCommentClick(adapterPosition, dataPosition, v);
                }
            }
        });
        // The like/comment block is hidden when both lists are empty. The divider shows only when
        // both have data; for example 2 likes and 0 comments shows the block and the like row, but
        // neither the divider nor the comment list.
        if (!haveDataOfPraise && !haveDataOfComment) {
            includePraiseAndCommentBinding.vPraiseAndComment.setVisibility(View.GONE);
        } else {
            includePraiseAndCommentBinding.vPraiseAndComment.setVisibility(View.VISIBLE);
            if (!haveDataOfComment || !haveDataOfPraise) {
                //没有评论数据或无点赞数据
                includePraiseAndCommentBinding.vPraiseAndCommentLine.setVisibility(View.GONE);
            } else {
                includePraiseAndCommentBinding.vPraiseAndCommentLine.setVisibility(View.VISIBLE);
            }
            if (haveDataOfPraise) {
                includePraiseAndCommentBinding.praiseView.setVisibility(View.VISIBLE);
                // The like row is given the item's list directly; praiseClick reads the same list
                // again and checks the tapped index against it.
                includePraiseAndCommentBinding.praiseView.setDatas(item.getDianZanList());
                includePraiseAndCommentBinding.praiseView.setOnItemClickListener(new PraiseListView.ItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (listener != null) {
                            listener.praiseClick(adapterPosition, dataPosition, position);
                        }
                    }
                });
            } else {
                includePraiseAndCommentBinding.praiseView.setVisibility(View.GONE);
            }

            if (haveDataOfComment) {
                includePraiseAndCommentBinding.commentListView.setVisibility(View.VISIBLE);
                // Three handlers are set: a tap on a comment, a long press on a comment, and a tap
                // on a user name inside a comment, which opens that user's profile.
                includePraiseAndCommentBinding.commentListView.setDatas(item.getCommentList());
                includePraiseAndCommentBinding.commentListView.setOnItemClickListener(new CommentListView.CommentItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (listener != null) {
                            listener.commentClick(adapterPosition, dataPosition, position, v);
                        }
                    }
                });
                includePraiseAndCommentBinding.commentListView.setOnItemLongClickListener(new CommentListView.CommentItemLongClickListener() {
                    @Override
                    public void onItemLongClick(View view, int position) {
                        if (listener != null) {
                            listener.commentLongClick(adapterPosition, dataPosition, position, view);
                        }
                    }
                });
                includePraiseAndCommentBinding.commentListView.setOnCommentClickListener(new CommentListView.CommentClickListener() {
                    @Override
                    public void onCommentClick(String userName, String userAccount) {
                        if (listener != null) {
                            listener.commentUserClick(adapterPosition, dataPosition, userAccount);
                        }
                    }
                });
            } else {
                includePraiseAndCommentBinding.commentListView.setVisibility(View.GONE);
            }
        }
        // The finished view is added last, full width and wrapping its height, after all children
        // have been filled.
        binding.container.addView(contentRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //显示键盘
    @Override
    public boolean showKeyboard() {
        // Returns true to the base class's showKeyboard hook.
        return true;
    }

    @Override
    public CircleMainViewModel initViewModel() {
        // The CircleMainViewModel created here is the viewModel used throughout this screen for
        // loading, praising, commenting and removing.
        return super.createViewModel(CircleMainViewModel.class);
    }
}
