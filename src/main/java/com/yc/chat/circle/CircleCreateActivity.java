/*
 * Runs the editor for writing a circle post in one of three modes taken from the launch intent:
 * plain text, a shared link, or text with media shown in a grid. Most state lives in the view
 * model. The activity fills it from an optional request parcel, binds its live lists to a
 * horizontal row of remind avatars and a three-column media grid, and enables the title-bar
 * publish button only when there is something to send. Pickers for location, who can see, who to
 * remind and media return through onActivityResult, which hands each result to the matching
 * view-model updater. Back press offers a plain exit or a keep/discard draft prompt, depending on
 * whether anything was entered.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.activity.PicturePreviewActivity;
import com.yc.chat.activity.VideoPreviewActivity;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.ShareBean;
import com.yc.chat.circle.adapter.CircleCreateMediaAdapter;
import com.yc.chat.circle.bean.CircleMode;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.circle.view.BottomChooseDialog;
import com.yc.chat.circle.viewmodel.CircleCreateViewModel;
import com.yc.chat.databinding.ActivityCircleCreateBinding;
import com.yc.chat.databinding.ItemImImageBinding;
import com.yc.chat.dialog.BaseDialog;

import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.CircleCreateLauncher;

import com.yc.chat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleCreateActivity extends BaseBindingActivity<ActivityCircleCreateBinding, CircleCreateViewModel> {
    /**
     * Intent extra holding a Serializable CircleMode; if it is missing or of another type, the
     * mode stays WordOrMedia.
     */
    public static final String KEY_CIRCLE_Mode = "KEY_CIRCLE_Mode";
    /**
     * Intent extra holding a Parcelable CircleCreateRequest that prefills the editor; otherwise
     * the fresh empty request is kept.
     */
    public static final String KEY_REQUEST_INFO = "request_info";

    /**
     * Request codes checked in onActivityResult; any other code falls through to the media-result
     * branch, so a new picker code must be handled before that final else.
     */
    public static final int REQ_LOCATION = 1000;
    public static final int REQ_REMIND_WHO_SEE = 1001;
    public static final int REQ_WHO_CAN_SEE = 1002;

    /**
     * Created only by initMediaItem, so it stays null in Word and Link modes, and updateSendState
     * uses that null to skip the media list.
     */
    private CircleCreateMediaAdapter mMediaAdapter;
    private CircleMode mCircleMode = CircleMode.WordOrMedia;
    private CircleCreateRequest mRequest = new CircleCreateRequest();

    @Override
    public int initViewModelId() {
        return 1;
    }

    @Override
    public CircleCreateViewModel initViewModel() {
        return createViewModel(CircleCreateViewModel.class);
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_create);
        initTitleBar();
        initViewListener();
        initRemindAdapter();
        // Each extra replaces its default only when it has the expected type, so a missing or
        // mismatched extra is ignored rather than failing.
        if (getIntent() != null) {
            Parcelable requestParcelable = getIntent().getParcelableExtra(KEY_REQUEST_INFO);
            if (requestParcelable instanceof CircleCreateRequest) {
                mRequest = (CircleCreateRequest) requestParcelable;
            }
            Serializable serializable = getIntent().getSerializableExtra(KEY_CIRCLE_Mode);
            if (serializable instanceof CircleMode) {
                mCircleMode = (CircleMode) serializable;
            }

        }
        // Word and Link modes load the request with initData(true, ...) and copy the view model's
        // content into the edit box themselves. Media mode builds the grid and its observer first,
        // then calls initData(false, ...).
        if (mCircleMode == CircleMode.Word) {
            viewModel.initData(true, mRequest);
            binding.etContent.setText(viewModel.content.get());
            binding.linkContainer.setVisibility(View.GONE);
        } else if (mCircleMode == CircleMode.Link) {
            viewModel.initData(true, mRequest);
            binding.etContent.setText(viewModel.content.get());
            // Link mode parses linkContent into a ShareBean to fill the link card's title and
            // icon.
            ShareBean bean = ShareBean.obtain(mRequest.linkContent);
            binding.linkContainer.setVisibility(View.VISIBLE);
            binding.tvLinkTitle.setText(bean.getTitle());
            ImageDisplayHelper.getInstance().load(getContext(), bean.getIcon(), binding.ivLink);
        } else {
            initMediaItem();
            viewModel.initData(false, mRequest);
            binding.linkContainer.setVisibility(View.GONE);
        }
        // Puts the cursor after any prefilled text.
        if (binding.etContent.getText() != null) {
            binding.etContent.setSelection(binding.etContent.getText().length());
        }
        updateSendState();
    }

    /**
     * Because && binds tighter than ||, publish is enabled when the text is non-empty, or when the
     * grid exists and the media list has entries; in Link mode a non-empty linkContent alone also
     * enables it. For example, Link mode with empty text and a link set gives true, while Word
     * mode with empty text gives false.
     */
    private void updateSendState() {
        boolean requestState = !TextUtils.isEmpty(binding.etContent.getText()) ||
                mMediaAdapter != null && !viewModel.mMediaInfoListLiveData.getValue().isEmpty();
        if (mCircleMode == CircleMode.Link) {
            requestState = requestState || !TextUtils.isEmpty(mRequest.linkContent);
        }
        getHeader().getTextView(R.id.titleTVMenu).setEnabled(requestState);
    }

    /**
     * The publish button starts disabled and gray, and only updateSendState turns it on.
     */
    private void initTitleBar() {
        TextView textView = getHeader().getTextView(R.id.titleTVMenu);
        textView.setVisibility(View.VISIBLE);
        textView.setText("发表");
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.gray_dark));
        textView.setBackgroundResource(R.drawable.btn_disabled_selector);
        // A tap logs an analytics event and then asks the view model to send the post.
        textView.setOnClickListener((View v) -> {
            MobclickAgent.onEvent(CircleCreateActivity.this, "PublishFriendsCycle");
            viewModel.reqCreateCircle();
        });
    }

    /**
     * Avatars of the chosen people to remind, in a horizontal row redrawn whenever
     * mChooseRemindListLiveData changes; rc_default_group_portrait is passed to the loader along
     * with each avatar.
     */
    private void initRemindAdapter() {
        binding.recyclerTip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding> adapter = new BaseQuicklyAdapter<BaseUserBean, ItemImImageBinding>(R.layout.item_im_image) {
            @Override
            public void convert(@NonNull BaseDataBindViewHolder<ItemImImageBinding> holder, BaseUserBean item) {
                ItemImImageBinding binding = holder.getViewDataBinding();
                ImageDisplayHelper.getInstance().load(getContext(), item.avatar(), binding.iv, R.drawable.rc_default_group_portrait);
            }
        };
        binding.recyclerTip.setAdapter(adapter);
        viewModel.mChooseRemindListLiveData.observe(this, new Observer<ArrayList<BaseUserBean>>() {
            @Override
            public void onChanged(ArrayList<BaseUserBean> baseUserBeans) {
                adapter.setList(baseUserBeans);
            }
        });
    }

    /**
     * Each option row opens its picker for a result and passes the view model's current selection.
     */
    private void initViewListener() {
        binding.locationLl.setOnClickListener((View view) -> {
            // The location picker opens only after location permission is granted, and the current
            // POI is passed to it; a denial shows a long toast instead.
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ChooseLocationActivity.startActivityForResult(getActivity(), viewModel.mSelectedPoi, REQ_LOCATION);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showLong("没有定位权限无法选择位置");
                }
            }).request();
        });
        binding.remindWhoSeeLl.setOnClickListener((View view) -> {
            //谁可以看为私密时不能提醒别人查看
            if (viewModel.getSeeType() == 1) {
                // Shows a confirm popup with its cancel button hidden instead of opening the
                // remind picker.
                ConfirmPopupView popupView = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "谁可以看选择私密时，不能提醒别人查看", null);
                popupView.isHideCancel = true;
                popupView.show();
            } else {
                // Opens the user picker with the current remind list and a true flag; the choice
                // comes back under REQ_REMIND_WHO_SEE.
                ChooseIMUserActivity.startActivityForResult(getActivity(), viewModel.mChooseRemindList, true, REQ_REMIND_WHO_SEE);
            }
        });
        binding.whoCanSeeLl.setOnClickListener((View view) -> {
            CircleWhoCanSeeActivity.startActivityForResult(getActivity(),
                    viewModel.getSeeType(),
                    viewModel.mChooseGroupList,
                    viewModel.mChooseUserList,
                    viewModel.mChooseLabelList,
                    REQ_WHO_CAN_SEE);
        });
        // Only afterTextChanged does work: every edit re-checks the publish button.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendState();
            }
        });
    }

    /**
     * itemType 2 is worded as a video and any other type as a photo. Choosing option 1 dismisses
     * the dialog, removes the item at position from the view model, and runs initMediaItem again.
     * The adapter position matches the view-model index because the add tile is only ever appended
     * at the end.
     */
    private void showDeleteDialog(int itemType, int position) {
        boolean isVideo = itemType == 2;
        // Builds a small gray prompt line and a red delete label as HTML spans.
        Spanned contentSpan = Html.fromHtml("<font color= '#666666'><small>要删除" + (isVideo ? "这个视频吗" : "这张照片吗") + "</small></font> ");
        Spanned okSpan = Html.fromHtml("<font color= '#FF0000'>删除</font> ");
        BottomChooseDialog dialog = new BottomChooseDialog(context, contentSpan, okSpan);
        dialog.setOnItemClickListener(new BottomChooseDialog.DialogItemClickListener() {
            @Override
            public void onItemClick(BaseDialog baseDialog, int which) {
                if (which == 1) {
                    baseDialog.dismiss();
                    viewModel.removeMediaInfo(position);
                    initMediaItem();
                }
            }
        });
        dialog.show();
    }

    /**
     * The first call creates the grid, adapter and click listeners. Every call then registers an
     * observer on mMediaInfoListLiveData that rebuilds the displayed list.
     */
    private void initMediaItem() {
        if (mMediaAdapter == null) {
            binding.mediaRv.setLayoutManager(new GridLayoutManager(this, 3));
            mMediaAdapter = new CircleCreateMediaAdapter();
            binding.mediaRv.setAdapter(mMediaAdapter);
            mMediaAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // A long press on a photo (1) or video (2) opens the delete dialog and
                    // consumes the event; the add tile (0) returns false.
                    int itemType = adapter.getItemViewType(position);
                    //位置一定是视频或者图片动态，无加号
                    if (itemType == 1 || itemType == 2) {
                        showDeleteDialog(itemType, position);
                        return true;
                    }
                    return false;
                }
            });
            mMediaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Type 1 opens photo preview, type 2 opens video preview with its cover, and
                    // type 0 (the add tile) opens the media chooser. The cast holds because the
                    // adapter is filled only with Media items.
                    int itemType = adapter.getItemViewType(position);
                    Object item = adapter.getItem(position);
                    CircleCreateRequest.Media info = (CircleCreateRequest.Media) item;
                    if (itemType == 1) {
                        PicturePreviewActivity.preview(getContext(), info.url);
                    } else if (itemType == 2) {
                        VideoPreviewActivity.preview(getContext(), info.url, info.coverUrl);
                    } else if (itemType == 0) {
                        // Slots left out of nine, e.g. 4 items chosen gives 5; isChooseVideo is
                        // passed along with the count.
                        int remaining = 9 - viewModel.getMediaSize();
                        CircleCreateLauncher.showCreateCircleDialog(getActivity(), remaining, viewModel.isChooseVideo());
                    }
                }
            });
        }

        //根据媒体信息更新列表展示
        viewModel.mMediaInfoListLiveData.observe(this, new Observer<List<CircleCreateRequest.Media>>() {
            @Override
            public void onChanged(List<CircleCreateRequest.Media> list) {
                // The display list copies the media list, so appending the add tile never changes
                // the view model's list.
                List<CircleCreateRequest.Media> resultList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(list)) {
                    resultList.addAll(list);
                    //如果长度刚好9个，就不需要加号了
                    if (list.get(0).itemType == 1 && list.size() < 9) {
                        CircleCreateRequest.Media finalMedia = new CircleCreateRequest.Media();
                        finalMedia.itemType = 0;
                        resultList.add(finalMedia);
                    }
                } else {
                    // An empty or null list shows only the add tile.
                    CircleCreateRequest.Media finalMedia = new CircleCreateRequest.Media();
                    finalMedia.itemType = 0;
                    resultList.add(finalMedia);
                }
                mMediaAdapter.setList(resultList);
                // Re-checks publish after every media change, including a delete.
                updateSendState();
            }
        });
    }

    /**
     * The exit prompt clears the cached draft and finishes on confirm; cancel only dismisses the
     * popup.
     */
    private void showExitDialog() {
        ConfirmPopupView popupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("", "退出此次编辑？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.clearCache();
                        CircleCreateActivity.this.finish();
                    }
                });
        popupView.setConfirmText("退出");
        popupView.setCancelText("取消");
        popupView.show();
        // The confirm text is recolored in a runnable posted after show().
        popupView.post(() -> {
            popupView.getConfirmTextView().setTextColor(Color.RED);
        });
    }

    /**
     * The keep prompt stores the draft with createCache on confirm, clears it on cancel, and
     * finishes the activity either way.
     */
    private void showSaveDialog() {
        ConfirmPopupView popupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("", "保留此次编辑？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.createCache();
                        CircleCreateActivity.this.finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        viewModel.clearCache();
                        CircleCreateActivity.this.finish();
                    }
                });
        popupView.setConfirmText("保留");
        popupView.setCancelText("不保留");
        popupView.show();
        popupView.post(() -> {
            popupView.getConfirmTextView().setTextColor(Color.parseColor("#5194EB"));
        });
    }

    @Override
    public void onBackPressed() {
        // Link mode checks only linkContent and Word mode checks only the text, so a link post
        // with text but no link still gets the plain exit prompt.
        if (mCircleMode == CircleMode.Link) {
            if (TextUtils.isEmpty(mRequest.linkContent)) {
                showExitDialog();
            } else {
                showSaveDialog();
            }
        } else if (mCircleMode == CircleMode.Word) {
            if (TextUtils.isEmpty(viewModel.content.get())) {
                showExitDialog();
            } else {
                showSaveDialog();
            }
        } else {
            // Media mode gives the plain exit only when there is no media and no text; e.g. one
            // photo with empty text gives the keep prompt. Any other mode value reaching this
            // branch also gets the keep prompt.
            if (mCircleMode == CircleMode.WordOrMedia && viewModel.getMediaSize() == 0
                    && TextUtils.isEmpty(viewModel.content.get())) {
                showExitDialog();
            } else {
                showSaveDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, media picks included.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_WHO_CAN_SEE) {
            if (data != null) {
                // see_type defaults to 0 when absent. Group and user lists come back as
                // Serializable extras, and labels as a Parcelable list, and all three replace the
                // view model's selections.
                int seeType = data.getIntExtra("see_type", 0);
                viewModel.updateSeeTypeContent(seeType, data.getStringExtra("see_text"));
                ArrayList<BaseUserBean> groupList = (ArrayList<BaseUserBean>) data.getSerializableExtra("choose_group");
                ArrayList<BaseUserBean> userList = (ArrayList<BaseUserBean>) data.getSerializableExtra("choose_user");
                ArrayList labelArrayList = data.getParcelableArrayListExtra("choose_label");
                viewModel.updateChooseList(groupList, userList, labelArrayList);
            }
        } else if (requestCode == REQ_REMIND_WHO_SEE) {
            if (data != null) {
                // Replaces the remind list; its live data redraws the avatar row.
                ArrayList<BaseUserBean> chooseUserList = (ArrayList<BaseUserBean>) data.getSerializableExtra("choose_info");
                viewModel.updateChooseRemind(chooseUserList);
            }
        } else if (requestCode == REQ_LOCATION) {
            if (data != null) {
                // The stored POI is what the location picker receives the next time it opens.
                PoiItem poiItem = data.getParcelableExtra("poi_info");
                viewModel.updateSelectedPoi(poiItem);
            }
        } else {
            // Any other request code goes through CircleCreateLauncher.parseMediaResult, and the
            // list it returns is passed to updateMediaInfoList, which the grid observer then
            // renders.
            List<CircleCreateRequest.Media> mediaInfoList = CircleCreateLauncher.parseMediaResult(requestCode, resultCode, data);
            viewModel.updateMediaInfoList(mediaInfoList);
        }
    }
}
