/*
 * Shows the user's friend-circle feed as a pull-to-refresh, load-more list of posts under a cover
 * banner, with a bottom comment panel that has an emoji keyboard. onCreate wires the views,
 * observes the refresh and load-more LiveData of CircleMainViewModel (both feed initAdapter), and
 * starts the first banner and feed loads. Taps on avatars, comments, media, links and the
 * like/comment menu become popups, other screens, or view-model calls whose LiveData result
 * replaces the post at its adapter position. The comment target is kept on view tags: inputPanel
 * holds a ParamsThree of (item type, position, post), and etContent holds the CircleComment being
 * replied to; sendComment reads both tags and clears them. Posts created on the publish screen
 * come back through launcherCircleCreate and are inserted at the top.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.activity.WebViewActivity;
import com.yc.chat.bean.ShareBean;
import com.yc.chat.circle.adapter.CircleMainAdapter;
import com.yc.chat.circle.bean.CircleComment;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.circle.bean.CircleGpsBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.bean.CircleMediaBean;
import com.yc.chat.circle.bean.CirclePraiseBean;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.circle.view.HPopupWindow;
import com.yc.chat.circle.view.PraiseAndCommentPopupWindow;
import com.yc.chat.circle.viewmodel.CircleCoverViewModel;
import com.yc.chat.circle.viewmodel.CircleMainViewModel;
import com.yc.chat.circle.viewmodel.ImageOptViewModel;
import com.yc.chat.databinding.ActivityCircleMainBinding;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.retrofit.Api;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.HLineDivider;
import com.yc.chat.viewholder.banner.Banner;

import app.circle.listener.CircleItemClickListener;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CircleCreateCache;
import app.chat.ui.util.CircleCreateLauncher;
import app.chat.ui.util.ImagePickerHelper;
import app.chat.ui.util.UriPathUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import com.yc.chat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 普通的朋友圈
 */
public class CircleMainNormalActivity extends CircleMainBaseActivity<CircleMainViewModel> {
    public static final int REQ_CODE_CREATE_CIRCLE = 1111;
    /**
     * Created once, on the first initAdapter call in onCreate; every later call only replaces or
     * appends its data.
     */
    private CircleMainAdapter adapter;
    /**
     * Handles "收藏" (save) requests for images and videos from the long-press menus; assigned in
     * onCreate before the first list load.
     */
    private ImageOptViewModel imageOptViewModel;
    /**
     * Loads and uploads the cover images; its banner LiveData and upload results both go into
     * initBanner.
     */
    private CircleCoverViewModel circleCoverViewModel;


    /**
     * Opens the per-user permission screen with a "targetId" extra; the callback does not read the
     * returned result.
     */
    private final ActivityResultLauncher<Intent> launcherCircleAuth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {


        }
    });



    /**
     * Receives the publish screen's result; registered as a field initializer, so it exists before
     * the activity starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcherCircleCreate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            // A cancelled or failed publish, or a result without data, leaves the list as it is.
            if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    CircleItemBean circleItem = data.getParcelableExtra("circleItem");
                    // Index 0 puts the new post first, above all loaded posts, so the newest post
                    // shows on top without a refresh.
                    adapter.addData(0, circleItem);

                }
            }
        }
    });

    /**
     * Media picked through the older request-code API arrive here and are then sent on to the
     * publish screen through launcherCircleCreate, so the new post still comes back to the feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks (any result other than RESULT_OK) are ignored, so the publish screen
        // only opens when media were actually chosen.
        if (resultCode == RESULT_OK) {
            // 选择图片或视频后进入发布页
            if (requestCode == 9527 || requestCode == 9528) {
                // CircleCreateLauncher turns the raw picker result for either request code into
                // media entries; the same intent then opens the publish screen with that media
                // preloaded.
                List<CircleCreateRequest.Media> mediaList = CircleCreateLauncher.parseMediaResult(requestCode, resultCode, data);
                launcherCircleCreate.launch(CircleCreateLauncher.buildIntentMedia(this, mediaList));
            }
        }

    }

    /**
     * With isRefresh true the adapter's list is replaced by dataList; otherwise dataList is
     * appended. The adapter, its click listener, load-more module, header, empty view and
     * RecyclerView setup are built only on the first call.
     */
    private void initAdapter(boolean isRefresh, List<CircleItemBean> dataList) {

        // The first call comes from onCreate with (true, null), so the setup below runs before any
        // LiveData result arrives.
        if(adapter == null)
        {
            adapter = new CircleMainAdapter();
            // Every callback gets adapter positions; each one looks the post up again with
            // adapter.getItem, so it acts on whatever post is at that position when the tap
            // happens.
            adapter.setCircleOptListener(new CircleItemClickListener() {


                @Override
                public void avatarClick(String userId) {
                    UserInfoActivity.newInstance(getContext(),userId);
                }


                // Long-pressing an avatar offers "设置权限" (set permissions), which opens
                // CircleAuthActivity for that user, and "投诉" (complain), which opens a web page
                // for that user.
                @Override
                public void avatarLongClick(String userId,String nickName) {
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Options are matched by their display text, so these strings must
                            // stay identical to the labels passed to BottomChoosePopupView below.
                            if (TextUtils.equals(text, "设置权限")) {

                                Intent intent = new Intent(getContext(), CircleAuthActivity.class);
                                intent.putExtra("targetId",userId);
                                launcherCircleAuth.launch(intent);
                            }
                            else if (TextUtils.equals(text, "投诉")) {
                                // The complaint URL is built from both the user id and the
                                // nickname of the tapped avatar.
                                WebViewActivity.launcher(context, "投诉", Api.complaintUrl4User(userId,nickName));
                            }
                        }
                    }, "设置权限", "投诉")).show();
                }

                // A tap on one of the user's own comments offers delete or copy. A tap on anyone
                // else's comment opens the input panel as a reply to that comment.
                @Override
                public void commentClick(int itemType, int parentPosition, int position,View view) {
                    int positionCopy = parentPosition;
                    CircleItemBean item = (CircleItemBean) adapter.getItem(parentPosition);
                    // The bounds check skips taps whose comment index is no longer inside the
                    // post's comment list, for example after the list changed.
                    if (item.getCommentList() != null && position < item.getCommentList().size()) {
                        CircleComment circleComment = item.getCommentList().get(position);
                        // A comment counts as the user's own when its userId equals the account id
                        // from UserManager.
                        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), circleComment.userId())) {
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("删除", text)) {
                                        viewModel.circleCommentRemove(item, circleComment).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                            @Override
                                            public void onChanged(CircleItemBean circleItemBean) {
                                                // The view model returns the updated post, which
                                                // replaces the one at the position tapped.
                                                adapter.setData(positionCopy, circleItemBean);
                                            }
                                        });
                                    } else if (TextUtils.equals("复制", text)) {
                                        ClipboardUtils.copyText(circleComment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            }, "删除", "复制")).show();
                        } else {
                            //发布评论
                            ParamsThree p = ParamsThree.create(itemType, parentPosition, item);
                            // Saves the post and its position so sendComment knows which post to
                            // update when the reply succeeds.
                            binding.inputPanel.setTag(p);
                            // A CircleComment tag makes sendComment send a reply and pass this
                            // comment's userId as the reply target.
                            binding.etContent.setTag(circleComment);
                            // The panel always opens in keyboard mode: the emoji grid is hidden
                            // and the toggle shows the emoji icon, matching the state ivToggle's
                            // click handler expects.
                            binding.emojiContainer.setVisibility(View.GONE);
                            binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                            binding.inputPanel.setVisibility(View.VISIBLE);

                            binding.etContent.requestFocus();
                            showSoftInput();
                        }
                    }

                }

                // Long-press uses the same own-comment test as a tap. The user's own comments
                // offer delete and copy; other people's comments offer copy only, never a reply.
                @Override
                public void commentLongClick(int itemType, int parentPosition, int position,View view) {
                    CircleItemBean item = (CircleItemBean) adapter.getItem(parentPosition);
                    if (item.getCommentList() != null && position < item.getCommentList().size()) {
                        CircleComment circleComment = item.getCommentList().get(position);
                        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), circleComment.userId())) {
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("删除", text)) {
                                        viewModel.circleCommentRemove(item, circleComment).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                            @Override
                                            public void onChanged(CircleItemBean circleItemBean) {
                                                adapter.setData(parentPosition, circleItemBean);
                                            }
                                        });
                                    } else if (TextUtils.equals("复制", text)) {
                                        ClipboardUtils.copyText(circleComment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            }, "删除", "复制")).show();
                        } else {

                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (TextUtils.equals("复制", text)) {
                                        ClipboardUtils.copyText(circleComment.content());
                                        ToastUtils2.getInstance().show("复制成功");
                                    }
                                }
                            }, "复制")).show();
                        }
                    }
                }

                @Override
                public void commentUserClick(int itemType, int parentPosition, String userId) {
                    UserInfoActivity.newInstance(getContext(),userId);
                }

                // The post is read from the adapter only when the confirm button is pressed, at
                // the position that was long-pressed.
                @Override
                public void deleteClick(int itemType, int position) {
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asConfirm(null, "确认要删除该好友圈吗?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            List<CircleItemBean> data = adapter.getData();
                            CircleItemBean circleItemBean = data.get(position);
                            viewModel.circleRemove(circleItemBean).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                @Override
                                public void onChanged(CircleItemBean circleItemBean) {
                                    // The post returned by circleRemove is removed from the list
                                    // by equality, and the whole list is redrawn.
                                    adapter.getData().remove(circleItemBean);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }, null).show();
                }

                // The map preview opens only when the post's location reports itself valid;
                // otherwise the tap does nothing.
                @Override
                public void gpsClick(String address, CircleGpsBean circleGps) {
                    if (circleGps.isValid()) {
                        AMapPreviewActivity.startPreviewActivity(getContext(),circleGps,address);
                    }
                }

                // Opens the image pager at the tapped image index. The title is the author's name
                // followed by "的朋友圈" ("'s circle"), and the author and create time are passed for
                // display.
                @Override
                public void imageClick(int itemType, int position, int index) {
                    CircleItemBean item = adapter.getItem(position);
                    ImagePagerViewActivity.startImagePagerActivity(getContext(), item.getImages(), index, item.getUserName()+ "的朋友圈", item.getUserName(),item.getCreateTime());
                }

                // The only long-press option on an image is "收藏" (save); it hands the image URL,
                // author and create time to imageOptViewModel.
                @Override
                public void imageLongClick(int itemType, int position, int index,View view) {
                    CircleItemBean item = adapter.getItem(position);
                    // index is the image's position inside the post's image list, e.g. 2 picks the
                    // third URL.
                    String url=adapter.getItem(position).getImages().get(index);
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (TextUtils.equals("收藏", text)) {
                                imageOptViewModel.collectImage(item.getUserName()+ "的朋友圈", item.getUserName(), item.getCreateTime(), url);
                            }
                        }
                    }, "收藏")).show();
                }

                @Override
                public void itemLongClick(int itemType, int position,View view) {
                }

                // The link's URL is checked in a fixed order: native mall, native tea mall, in-app
                // web view, and otherwise the external browser. The first match opens and the
                // later checks are skipped.
                @Override
                public void linkClick(int itemType, int position) {
                    CircleItemBean item = adapter.getItem(position);
                    ShareBean shareBean = item.getLinkMessage();

                    if (YCRouterUtil.needOpenNativeMall(shareBean.getUrl())) {
                        YCRouterUtil.startMall(context, shareBean.getUrl());
                        return;
                    } else if (YCRouterUtil.needOpenNativeTeaMall(shareBean.getUrl())) {
                        YCRouterUtil.startTeaMall(context, shareBean.getUrl());
                        return;
                    } else if (YCRouterUtil.needOpenWebView(shareBean.getUrl())) {
                        YCRouterUtil.startWebView(context, shareBean.getUrl());
                    } else {
                        YCRouterUtil.startBrowser(context, shareBean.getUrl());
                    }
                }




                // Opens a two-button popup next to the tapped view. The first button is "点赞"
                // (like) when the user has not yet liked the post and "取消" (cancel) when they
                // have; the second is always "评论" (comment).
                @Override
                public void optPraiseAndCommentClick(int itemType, int position, View view) {
                    CircleItemBean item = adapter.getItem(position);
                    // myPraise returns the user's own like on this post, or null when there is
                    // none; this value picks the label and is also the like passed to
                    // circlePraiseRemove.
                    CirclePraiseBean circlePraiseBean = item.myPraise();
                    HPopupWindow popupWindow;
                    if (circlePraiseBean == null) {
                        popupWindow = new PraiseAndCommentPopupWindow(getContext(), "点赞", "评论");
                    } else {
                        popupWindow = new PraiseAndCommentPopupWindow(getContext(), "取消", "评论");
                    }

                    popupWindow.setItemClickListener(new HPopupWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(String string, int index) {


                            if (TextUtils.equals("点赞", string)) {
                                // After the like is added, the post at the same position is
                                // replaced with the updated post returned by the view model.
                                viewModel.circlePraiseAdd(item).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                    @Override
                                    public void onChanged(CircleItemBean circleItemBean) {
                                        adapter.setData(position, circleItemBean);
                                    }
                                });


                            } else if (TextUtils.equals("取消", string)) {
                                // Removes the existing like captured when the popup opened; the
                                // popup's label and this like always come from the same myPraise
                                // call.
                                viewModel.circlePraiseRemove(item, circlePraiseBean).observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                                    @Override
                                    public void onChanged(CircleItemBean circleItemBean) {
                                        adapter.setData(position, circleItemBean);
                                    }
                                });


                            } else if (TextUtils.equals("评论", string)) {

                                // This is a top-level comment on the post. The etContent tag is
                                // cleared here, since sendComment treats a non-null tag as a reply.
                                ParamsThree p = ParamsThree.create(itemType, position, item);
                                binding.inputPanel.setTag(p);
                                binding.etContent.setTag(null);
                                binding.emojiContainer.setVisibility(View.GONE);
                                binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                                binding.inputPanel.setVisibility(View.VISIBLE);

                                binding.etContent.requestFocus();
                                showSoftInput();
                            }
                        }
                    });
                    // The popup is anchored to the view that was tapped, so it appears next to
                    // that post's action button.
                    popupWindow.showPopupWindow(view);

                }

                // A tap on a name in the like list opens that user's profile; the index is checked
                // against the like list's size first.
                @Override
                public void praiseClick(int itemType, int parentPosition, int position) {
                    CircleItemBean item = adapter.getItem(parentPosition);
                    if (item.getDianZanList() != null && position < item.getDianZanList().size()) {
                        CirclePraiseBean dianZanBean = item.getDianZanList().get(position);
                        UserInfoActivity.newInstance(getContext(),dianZanBean.userId());
                    }
                }

                // Plays the post's video with sound; the final false is the muted flag that "静音播放"
                // (play muted) below sets to true.
                @Override
                public void videoClick(int itemType, int position) {
                    CircleItemBean circleItemBean = adapter.getItem(position);
                    CircleMediaBean circleMediaBean = circleItemBean.getVideo();

                    SimplePlayerActivity.startVideoActivity(getContext(), circleMediaBean.getUrl(), circleMediaBean.getCoverUrl(),circleMediaBean.getMediaTime(),circleItemBean.getUserName()+ "的朋友圈", circleItemBean.getUserName(),circleItemBean.getCreateTime(),false);
                }

                // Long-pressing a video offers "收藏" (save the video with its duration and cover)
                // and "静音播放" (open the same player muted).
                @Override
                public void videoLongClick(int itemType, int position, View view) {
                    CircleItemBean circleItemBean = adapter.getItem(position);
                    CircleMediaBean circleMediaBean = circleItemBean.getVideo();
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (TextUtils.equals("收藏", text)) {
                                imageOptViewModel.collectVideo(circleItemBean.getUserName()+ "的朋友圈", circleItemBean.getUserName(), circleItemBean.getCreateTime(), circleMediaBean.getUrl(),circleMediaBean.getMediaTime(),circleMediaBean.getCoverUrl());
                            }else if(TextUtils.equals("静音播放", text)){
                                SimplePlayerActivity.startVideoActivity(getContext(), circleMediaBean.getUrl(), circleMediaBean.getCoverUrl(),circleMediaBean.getMediaTime(),circleItemBean.getUserName()+ "的朋友圈", circleItemBean.getUserName(),circleItemBean.getCreateTime(),true);
                            }
                        }
                    }, "收藏","静音播放")).show();

                }
            });
            // Load-more asks for the next page by passing the id of the last loaded post as the
            // cursor; a null id (as in onRefresh) asks for the first page.
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Example: if the list holds 20 posts and the last one has id "x", this calls
                    // loadData("x"), and the result arrives through liveDataByLoadMore.
                    viewModel.loadData(adapter.getData().get(adapter.getData().size() - 1).getId());
                }
            });
            // headerView (the cover banner, name and avatar) is the adapter's header and scrolls
            // with the posts.
            adapter.addHeaderView(headerView);
            // Keeps the header visible when the list is empty, so the cover is still shown above
            // the empty view.
            adapter.setHeaderWithEmptyEnable(true);

            // The empty view is inflated without a parent; the adapter attaches it when the list
            // has no posts.
            View emptyView = LayoutInflater.from(getContext()).inflate(com.yc.chat.R.layout.view_circle_empty,null);
            adapter.setEmptyView(emptyView);

            // Auto load-more fires as the end of the list is reached, even when the first page
            // does not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new HLineDivider());
            binding.recyclerView.setAdapter(adapter);

        }
        // A refresh replaces everything, including with an empty list. A load-more page is
        // appended only when it has items, so an empty page adds nothing.
        if (isRefresh) {
            adapter.setList(dataList);

        } else {
            if (CollectionUtils.isNotEmpty(dataList)) {
                adapter.addData(dataList);
            }
        }



    }




    /**
     * Sends the text in etContent as a comment on the post saved in inputPanel's tag. Without that
     * tag nothing happens and the keyboard stays open.
     */
    private void sendComment() {
        String text = binding.etContent.getText().toString();
        //有可能是一级评论，由RecyclerView传过来
        //有可能是二级评论，由评论区域数据点击传过来
        Object object = binding.inputPanel.getTag();
        // The tag is set only by the comment actions in the adapter callbacks, so send and Done do
        // nothing until a post has been picked.
        if (object != null) {

            //隐藏键盘
            hideSoftInput();

            // The ParamsThree holds item type, adapter position and post in that order, as created
            // in commentClick and optPraiseAndCommentClick.
            ParamsThree p = (ParamsThree) object;
            int itemType = (int) p.first;
            int position = (int) p.second;
            CircleItemBean objectT = (CircleItemBean) p.third;

            //可能是回复别人的评论
            Object o = binding.etContent.getTag();
            LiveData<CircleItemBean> liveData;
            // A CircleComment tag means a reply: its author's userId becomes the reply target. A
            // null tag, set by the "评论" action, means a top-level comment.
            if (o instanceof CircleComment) {
                liveData = viewModel.circleCommentAdd(text,((CircleComment) o).userId(),  objectT);
            } else {
                liveData = viewModel.circleCommentAdd(text,null, objectT);
            }

            // The panel and both tags are cleared only when the view model returns a result; until
            // then the typed text and the target stay in place.
            liveData.observe(getLifecycleOwner(), new Observer<CircleItemBean>() {
                @Override
                public void onChanged(CircleItemBean circleItemBean) {
                    // Uses the position saved when the panel opened; the returned post replaces
                    // whatever is at that index.
                    adapter.setData(position, circleItemBean);
                    binding.inputPanel.setTag(null);
                    binding.etContent.setTag(null);
                    binding.etContent.setText(null);
                    binding.emojiContainer.setVisibility(View.GONE);
                    binding.inputPanel.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * Shows the "更换相册封面" (change cover) option. Choosing it opens a single cropped-image picker,
     * uploads the picked image, and rebuilds the banner from the upload result.
     */
    private void showChoose() {
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (TextUtils.equals(text, "更换相册封面")) {
                    ImagePickerHelper.chooseSingleImageCrop(CircleMainNormalActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<CircleCoverBean> circleCoverBeans = new ArrayList<>();
                            for (LocalMedia localMedia : result) {
                                String path;
                                // A cropped but uncompressed image uses the crop path, any
                                // compressed image uses the compression path, and otherwise the
                                // original path is used.
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    path = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                                    path = localMedia.getCompressPath();
                                } else {
                                    path = localMedia.getPath();
                                }

                                // The chosen path is parsed as a Uri and turned into a file path
                                // by UriPathUtils before it goes into the upload bean.
                                String url = UriPathUtils.getPath(getContext(), Uri.parse(path));
                                circleCoverBeans.add(new CircleCoverBean(url));
                            }
                            // The banner is rebuilt with the list returned by the upload, not the
                            // local paths, so the cover shows the uploaded images.
                            circleCoverViewModel.upload(circleCoverBeans).observe(getLifecycleOwner(), new Observer<List<CircleCoverBean>>() {
                                @Override
                                public void onChanged(List<CircleCoverBean> circleCoverBeans1) {
                                    //上传成功
                                    initBanner(circleCoverBeans1);
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }, "更换相册封面")).show();
    }

    /**
     * Tapping any banner item opens the change-cover chooser.
     */
    @Override
    public void bannerItemClick(int position, Banner view) {
        showChoose();
    }

    /**
     * Runs the base banner setup first, then shows or hides vCover depending on whether any cover
     * exists.
     */
    @Override
    public void initBanner(List<CircleCoverBean> circleCoverBeans) {
        super.initBanner(circleCoverBeans);

        // With no cover images, including a null list, vCover is shown and tapping it opens the
        // same chooser as a banner tap; once covers exist it is hidden.
        if (CollectionUtils.isEmpty(circleCoverBeans)) {
            vCover.setVisibility(View.VISIBLE);
            vCover.setOnClickListener(v -> showChoose());
        } else {
            vCover.setVisibility(View.GONE);
        }

    }

    /**
     * The steps run in this order: UI wiring, observers, view-model creation, an empty adapter,
     * then the first banner and feed loads. The loads come last, so their results always find the
     * observers and the adapter ready.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       MobclickAgent.onEvent(this, "FriendsCycle");
        // The emoji tab writes straight into etContent, so emojis become part of the comment text
        // that sendComment sends.
        EmojiTab emojiTab = new EmojiTab();
        emojiTab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onDeleteClick() {
                // Sends a DEL key-down event so the field deletes like the keyboard's backspace,
                // at the cursor.
                binding.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onEmojiClick(String emoji) {
                // The emoji is inserted at the cursor, not appended at the end of the text.
                int index = binding.etContent.getSelectionStart();
                Editable editable = binding.etContent.getText();
                editable.insert(index, emoji);

            }
        });
        View view = emojiTab.obtainTabPager(getContext());
        // The emoji pager is 230 dp tall, converted to pixels for this screen's density.
        int dp = ScreenUtils.dip2px(getContext(), 230);
        binding.emojiContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp));


        binding.titleName.setText("好友圈");


        binding.titleIVMenu.setVisibility(View.VISIBLE);
        // If CircleCreateCache reports a cached entry, the publish screen opens directly;
        // otherwise the create-post dialog is shown.
        binding.titleIVMenu.setOnClickListener(v -> {

            if (CircleCreateCache.isCache(false)) {
                launcherCircleCreate.launch(CircleCreateLauncher.buildIntent(this));
            } else {
                CircleCreateLauncher.showCreateCircleDialog(this);
            }

        });
        // Long-pressing the menu opens the publish screen in text-only mode; returning true
        // consumes the press so the normal click does not also fire.
        binding.titleIVMenu.setOnLongClickListener(v -> {
            launcherCircleCreate.launch(CircleCreateLauncher.buildIntentOnlyWord(this));
            return true;
        });

        // The header shows the user's own nickname and avatar; the default portrait is used while
        // loading and when loading fails.
        tvName.setText(UserManager.getInstance().getNickName());

        ImageDisplayHelper.getInstance().load(getContext(), UserManager.getInstance().getAvatar(), ivHead, new RequestOptions[]{new RequestOptions().placeholder(R.drawable.rc_default_portrait).error(R.drawable.rc_default_portrait)});


        ivHead.setOnClickListener(v -> {
            UserInfoActivity.newInstance(getContext(),UserManager.getInstance().getGDAccount());
        });


        // 键盘完成键发送评论
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action sends the comment; other editor actions return false and
                // keep their default handling.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Switches the panel between the emoji grid and the soft keyboard. The keyboard is hidden
        // before the grid is shown, and the grid is hidden before the keyboard opens, so only one
        // of them is visible at a time.
        binding.ivToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.emojiContainer.getVisibility() == View.GONE) {
                    hideSoftInput();
                    binding.emojiContainer.setVisibility(View.VISIBLE);
                    binding.ivToggle.setImageResource(R.drawable.rc_keyboard_selector);
                } else {
                    binding.emojiContainer.setVisibility(View.GONE);
                    binding.ivToggle.setImageResource(R.drawable.rc_emotion_toggle_selector);
                    showSoftInput();
                }
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // Pull-to-refresh reloads the first page (null cursor) and the cover banner together.
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(null);
                circleCoverViewModel.loadBanner(UserManager.getInstance().getGDAccount());
            }
        });

        // Refresh results replace the whole list and then end the refresh animation, both for the
        // initial load and for pull-to-refresh.
        viewModel.liveDataByRefresh.observe(getLifecycleOwner(), new Observer<List<CircleItemBean>>() {
            @Override
            public void onChanged(List<CircleItemBean> circleItemBeans) {
                Timber.e("circleCoverBeans");
                if(circleItemBeans!=null){
                    Timber.e("circleCoverBeans"+circleItemBeans.size());
                }
                initAdapter(true, circleItemBeans);
                binding.smartLayout.finishRefresh(true);
            }
        });
        // An empty page marks the end of the list, so auto load-more stops. A non-empty page
        // completes the load, so the next scroll to the end requests another page.
        viewModel.liveDataByLoadMore.observe(getLifecycleOwner(), new Observer<List<CircleItemBean>>() {
            @Override
            public void onChanged(List<CircleItemBean> circleItemBeans) {
                initAdapter(false, circleItemBeans);
                if (CollectionUtils.isEmpty(circleItemBeans)) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });


        // Both view models are created here, after the refresh listener was registered; that
        // listener only uses circleCoverViewModel when a pull happens, by which time it is set.
        circleCoverViewModel = createViewModel(CircleCoverViewModel.class);
        imageOptViewModel = createViewModel(ImageOptViewModel.class);
        circleCoverViewModel.liveDataBannerList.observe(getLifecycleOwner(), new Observer<List<CircleCoverBean>>() {
            @Override
            public void onChanged(List<CircleCoverBean> circleCoverBeans) {
                initBanner(circleCoverBeans);
            }
        });
        // Builds the adapter and RecyclerView setup with an empty list before data arrives, so the
        // header and empty view show at once.
        initAdapter(true, null);

        circleCoverViewModel.loadBanner(UserManager.getInstance().getGDAccount());
        viewModel.loadData(null);
    }

    /**
     * Holds the most recent hide-panel timer started in onScrollStateChanged; each new drag
     * assigns a new one.
     */
    private Disposable disposable;

    /**
     * Disposes the pending timer so its action does not touch the binding after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * When the user starts dragging the list while the comment panel is open, the keyboard is
     * hidden and the panel and emoji grid are hidden 100 ms later on the main thread. The view
     * tags are kept; the next comment action sets them again.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (binding.inputPanel.getVisibility() == View.VISIBLE) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideSoftInput();
                disposable = Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.emojiContainer.setVisibility(View.GONE);
                        binding.inputPanel.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Supplies the base class with the CircleMainViewModel used as viewModel throughout this
     * screen.
     */
    @Override
    public CircleMainViewModel initViewModel() {
        return createViewModel(CircleMainViewModel.class);
    }

    /**
     * Base-class flags: keyboard handling is enabled for this screen, but the keyboard is not
     * shown at start; it opens only when a comment action shows the panel.
     */
    @Override
    public boolean showKeyboard() {
        return true;
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return false;
    }
}
