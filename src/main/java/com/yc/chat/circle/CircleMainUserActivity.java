/*
 * Shows one user's circle posts as a dated timeline under a cover banner, for the account in the
 * launching Intent's targetId. onCreate attaches observers to CircleUserViewModel's refresh and
 * load-more LiveData and to CircleCoverViewModel's banner list, then asks for the banner and the
 * first page. Each page goes through initAdapter, which builds CircleItemAdapter once and then
 * replaces or appends its data. On the user's own page, a create row and a cover-change menu
 * appear. Results from the create and detail screens insert or remove posts in place instead of
 * reloading.
 */
package com.yc.chat.circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.ShareBean;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.circle.bean.CircleItemBean;
import com.yc.chat.circle.request.CircleCreateRequest;
import com.yc.chat.circle.view.BottomChoosePopupView;
import com.yc.chat.circle.view.CircleComplexImageView;
import com.yc.chat.circle.viewmodel.CircleCoverViewModel;
import com.yc.chat.circle.viewmodel.CircleUserViewModel;
import com.yc.chat.databinding.ItemCircleUserLinkBinding;
import com.yc.chat.databinding.ItemCircleUserWordAndImageBinding;
import com.yc.chat.databinding.ItemCircleUserWordAndVideoBinding;
import com.yc.chat.databinding.ItemCircleUserWordBinding;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.banner.Banner;

import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CircleCreateCache;
import app.chat.ui.util.CircleCreateLauncher;
import app.chat.ui.util.DateTimeUtils;
import app.chat.ui.util.ImagePickerHelper;
import app.chat.ui.util.UriPathUtils;

import com.yc.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on CircleMainBaseActivity for binding, headerView, layoutManager, vCover, tvName, ivHead,
 * viewModel and the base initBanner.
 */
public class CircleMainUserActivity extends CircleMainBaseActivity<CircleUserViewModel> {

    public static final int REQ_CODE_CREATE_CIRCLE = 1111;

    /**
     * Built on the first initAdapter call. onCreate makes that call with null data, so the result
     * callbacks and load-more listener find it already built.
     */
    private CircleItemAdapter adapter;
    /**
     * Account whose posts are shown. It keys every load in both view models, and it is compared
     * with the signed-in account to turn on owner-only features.
     */
    private String targetId;
    /**
     * Assigned in onCreate. Pull-to-refresh and the cover upload both use it, and both run only
     * after the user acts.
     */
    private CircleCoverViewModel circleCoverViewModel;

    /**
     * Builds the adapter, its headers and its paging setup only once, guarded by the null check.
     * After that, isRefresh chooses between replacing the whole list and appending a load-more
     * page. onCreate calls this with isRefresh true and null data so the list, header and empty
     * view exist before any response.
     */
    private void initAdapter(boolean isRefresh, List<CircleItemBean> data) {
        if (adapter == null) {
            adapter = new CircleItemAdapter();

            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Pages by cursor: the id of the last loaded post is the anchor for the next
                    // page. Refresh and the first load pass null instead.
                    viewModel.loadData(targetId, adapter.getData().get(adapter.getData().size() - 1).getId());
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads from the outer adapter field because the listener's own parameter, of
                    // wildcard type, shadows the name.
                    CircleItemBean item = CircleMainUserActivity.this.adapter.getItem(position);
                    Intent intent = new Intent(getContext(), CircleDetailActivity.class);
                    intent.putExtra("circleId", item.getId());
                    // The position is passed straight to getItem, so it is a data index. The
                    // detail screen can echo it back as dataPosition, and launcherCircleDetail
                    // uses it for removeAt.
                    intent.putExtra("adapterPosition", position);
                    intent.putExtra("dataPosition", position);// 数据 remove  使用
                    launcherCircleDetail.launch(intent);
                }
            });


            // headerView is added first, so the owner's create row comes between it and the posts.
            // getHeaderLayoutCount is then 1 or 2, and the rebind offsets in the result callbacks
            // depend on that count.
            adapter.addHeaderView(headerView);
            // 我的朋友圈（自己可以创建）
            if (TextUtils.equals(UserManager.getInstance().getGDAccount(), targetId)) {
                View addView = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_user_create, null);
                View addButton = addView.findViewById(R.id.vImage);
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a cached draft, the create screen opens straight away. Otherwise
                        // CircleCreateLauncher shows its dialog, and media picked there come back
                        // through onActivityResult.
                        if (CircleCreateCache.isCache(false)) {
                            launcherCircleCreate.launch(CircleCreateLauncher.buildIntent(CircleMainUserActivity.this));
                        } else {
                            CircleCreateLauncher.showCreateCircleDialog(CircleMainUserActivity.this);
                        }
                    }
                });
                // A long press opens the text-only create screen. Returning true consumes the
                // event, so the click listener does not also run.
                addButton.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Intent intent = CircleCreateLauncher.buildIntentOnlyWord(CircleMainUserActivity.this);
                        launcherCircleCreate.launch(intent);
                        return true;
                    }
                });
                adapter.addHeaderView(addView);
            }
            // Keeps the cover and create row visible while the empty view shows, so a user with no
            // posts still sees them.
            adapter.setHeaderWithEmptyEnable(true);


            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            adapter.setEmptyView(emptyView);

            // Load-more fires automatically at the list end, even when the first page does not
            // fill the screen. It calls the listener above.
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

            // Attached only once, inside the null check, so later pages reuse the same
            // RecyclerView setup.
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }

        // A refresh replaces everything. A load-more page is appended only when it is not empty;
        // an empty page ends paging in the liveDataByLoadMore observer.
        if (isRefresh) {
            adapter.setList(data);
        } else {
            if (CollectionUtils.isNotEmpty(data)) {
                adapter.addData(data);
            }
        }
    }

    /**
     * Both keyboard hooks return false, which opts this page out of the base class's keyboard
     * handling at start and afterwards.
     */
    @Override
    public boolean showKeyboardWhenInit() {
        return false;
    }

    @Override
    public boolean showKeyboard() {
        return false;
    }

    /**
     * Created in a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires. Create requests from the header row and from
     * onActivityResult all end here. Each returns its circleItem, which is inserted at data index
     * 0 as the newest post.
     */
    private final ActivityResultLauncher<Intent> launcherCircleCreate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null
                            && result.getResultCode() == Activity.RESULT_OK
                            && result.getData() != null) {
                        CircleItemBean dataBean = result.getData().getParcelableExtra("circleItem");
                        //发表成功后收到结果更新到界面（不重新请求数据，直接添加DataBean）
                        adapter.addData(0, dataBean);
                        // The former first post now has a predecessor, so its date row is rebound.
                        if (adapter.getData().size() > 1) {
                            // The old first post is now data index 1. Its adapter position adds
                            // the header count: with cover and create headers, 1 + 2 = 3.
                            adapter.notifyItemChanged(1 + adapter.getHeaderLayoutCount());
                        }
                    }
                }
            });

    /**
     * Removal works by data index, so removeAt needs no header offset. Only the rebind call below
     * adds the header count.
     */
    private final ActivityResultLauncher<Intent> launcherCircleDetail = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            getActivityResultRegistry(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // 删除圈的回调 （dataPosition 小于 0 不能删除、其余取值表示要删除的圈的坐标位置）
                    if (result != null
                            && result.getResultCode() == Activity.RESULT_OK
                            && result.getData() != null) {
                        int dataPosition = result.getData().getIntExtra("dataPosition", -1);
                        if (dataPosition < 0) {
                            return;
                        }
                        adapter.removeAt(dataPosition);
                        // The following post has a new predecessor, so its date row is rebound.
                        if (dataPosition < adapter.getData().size()) {
                            // After removeAt, the following post has moved down to dataPosition.
                            // For example, removing index 2 with two headers rebinds adapter
                            // position 4, so its date labels are now compared with index 1.
                            adapter.notifyItemChanged(dataPosition + adapter.getHeaderLayoutCount());
                        }
                    }
                }
            });

    /**
     * Cover taps open the change menu only on the user's own page. On other pages nothing happens.
     */
    @Override
    public void bannerItemClick(int position, Banner banner) {
        if (TextUtils.equals(targetId, UserManager.getInstance().getGDAccount())) {
            showChoose();
        }

    }

    /**
     * Opens a bottom popup with a single option. Choosing it opens a single-image crop picker,
     * uploads the picked file through circleCoverViewModel and redraws the banner from the upload
     * result. isDestroyOnDismiss makes each tap build a fresh popup.
     */
    private void showChoose() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asCustom(new BottomChoosePopupView(getContext(), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        // Dispatches on the option text, so it must match the string passed to
                        // BottomChoosePopupView below.
                        if (TextUtils.equals(str, "更换相册封面")) {
                            ImagePickerHelper.chooseSingleImageCrop(CircleMainUserActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    List<CircleCoverBean> dataList = new ArrayList<>();
                                    for (LocalMedia localMedia : result) {
                                        String path;
                                        // Chooses which file to upload: the crop output when the
                                        // image was only cropped, the compressed output whenever
                                        // it was compressed, and the original path otherwise.
                                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                                            path = localMedia.getCutPath();
                                        } else if (localMedia.isCompressed() || (localMedia.isCut()) && localMedia.isCompressed()) {
                                            path = localMedia.getCompressPath();
                                        } else {
                                            path = localMedia.getPath();
                                        }
                                        // Each path goes through Uri.parse and
                                        // UriPathUtils.getPath before it is wrapped in a
                                        // CircleCoverBean.
                                        path = UriPathUtils.getPath(getContext(), Uri.parse(path));
                                        dataList.add(new CircleCoverBean(path));
                                    }

                                    // Each upload attaches a new observer to the LiveData returned
                                    // by upload. The observer is bound to the page's lifecycle
                                    // owner, and its list goes through the same initBanner as
                                    // loaded banners.
                                    circleCoverViewModel.upload(dataList).observe(getLifecycleOwner(), new Observer<List<CircleCoverBean>>() {
                                        @Override
                                        public void onChanged(List<CircleCoverBean> circleCoverBeans) {
                                            initBanner(circleCoverBeans);
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                }, "更换相册封面"))
                .show();
    }

    /**
     * Hides vCover after the base draws the banner. This applies both to loaded banners and to
     * upload results.
     */
    @Override
    public void initBanner(List<CircleCoverBean> data) {
        super.initBanner(data);
        vCover.setVisibility(View.GONE);
    }

    /**
     * Calls super first, then drops any result that is not OK. For the two request codes that
     * CircleCreateLauncher.parseMediaResult reads, the parsed media become a create intent
     * launched through launcherCircleCreate. The finished post therefore arrives in the same
     * insert-at-top callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 9527 || requestCode == 9528) {
            List<CircleCreateRequest.Media> medias = CircleCreateLauncher.parseMediaResult(requestCode, resultCode, data);
            Intent intent = CircleCreateLauncher.buildIntentMedia(CircleMainUserActivity.this, medias);
            launcherCircleCreate.launch(intent);
        }
    }

    /**
     * Order within onCreate: the Intent is read, then header views and listeners are set,
     * observers are attached, and the adapter is built empty. Only then are the banner and first
     * page requested.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page event with the Umeng analytics SDK.
        MobclickAgent.onEvent(this, "PersonalFriendCycle");

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        String targetName = intent.getStringExtra("targetName");
        String targetAvatar = intent.getStringExtra("targetAvatar");
        binding.titleName.setText(targetName);

        binding.titleIVMenu.setVisibility(View.GONE);

        tvName.setText(targetName);
        ImageDisplayHelper.getInstance().load(getContext(), targetAvatar, ivHead,
                new RequestOptions().placeholder(R.drawable.rc_default_portrait).error(R.drawable.rc_default_portrait)
        );
        // Tapping the avatar opens the profile of the shown user, not the signed-in one.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.newInstance(getContext(), targetId);
            }
        });

        // Pull-to-refresh reloads both parts, posts from the newest (null cursor) and the cover
        // banner.
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(targetId, null);
                circleCoverViewModel.loadBanner(targetId);
            }
        });
        // Handles refresh and the first load alike: replaces the list, then ends the refresh
        // indicator as successful.
        viewModel.liveDataByRefresh.observe(getLifecycleOwner(), new Observer<List<CircleItemBean>>() {
            @Override
            public void onChanged(List<CircleItemBean> data) {
                initAdapter(true, data);
                binding.smartLayout.finishRefresh(true);
            }
        });
        // An empty page calls loadMoreEnd to mark the end of the list. A non-empty one calls
        // loadMoreComplete, so the module can fire again at the new end.
        viewModel.liveDataByLoadMore.observe(getLifecycleOwner(), new Observer<List<CircleItemBean>>() {
            @Override
            public void onChanged(List<CircleItemBean> data) {
                initAdapter(false, data);

                if (CollectionUtils.isEmpty(data)) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        // Created here, not in initViewModel, because the generic base handles only the one view
        // model type.
        circleCoverViewModel = createViewModel(CircleCoverViewModel.class);
        circleCoverViewModel.liveDataBannerList.observe(getLifecycleOwner(), new Observer<List<CircleCoverBean>>() {
            @Override
            public void onChanged(List<CircleCoverBean> data) {
                initBanner(data);
            }
        });

        // The empty build comes first, so the launchers and paging always find an adapter when the
        // responses arrive.
        initAdapter(true, null);
        circleCoverViewModel.loadBanner(targetId);
        viewModel.loadData(targetId, null);
    }

    /**
     * Supplies the CircleUserViewModel that the generic base exposes as viewModel.
     */
    @Override
    public CircleUserViewModel initViewModel() {
        return createViewModel(CircleUserViewModel.class);
    }

    /**
     * Maps each post's item type to a layout: 1 text, 2 and 21 the shared image layout, 3 video, 4
     * link. Implementing LoadMoreModule lets the activity use getLoadMoreModule.
     */
    public static class CircleItemAdapter extends BaseMultiItemQuickAdapter<CircleItemBean, BaseDataBindViewHolder<ViewDataBinding>> implements LoadMoreModule {

        public CircleItemAdapter() {
            addItemType(1, R.layout.item_circle_user_word);
            addItemType(2, R.layout.item_circle_user_word_and_image);
            addItemType(21, R.layout.item_circle_user_word_and_image);
            addItemType(3, R.layout.item_circle_user_word_and_video);
            addItemType(4, R.layout.item_circle_user_link);
        }

        @Override
        public void convert(@NonNull BaseDataBindViewHolder<ViewDataBinding> baseDataBindViewHolder, CircleItemBean circleItemBean) {
            // Computes the data index from the holder position minus headers, because the date
            // logic also needs the item at index - 1. With two headers, adapter position 5 is data
            // index 3.
            int position = baseDataBindViewHolder.getAdapterPosition() - getHeaderLayoutCount();
            CircleItemBean item = this.getData().get(position);

            // Every layout binding has the same four text views. The switch picks them out, so the
            // shared date, location and content code below works for every type.
            TextView tvDateYear = null;
            TextView tvDate = null;
            TextView tvContent = null;
            TextView tvLocation = null;

            switch (baseDataBindViewHolder.getItemViewType()) {
                case 4: {// 链接
                    ItemCircleUserLinkBinding binding = (ItemCircleUserLinkBinding) baseDataBindViewHolder.getViewDataBinding();
                    tvDateYear = binding.tvDateYear;
                    tvDate = binding.tvDate;
                    tvContent = binding.tvContent;
                    tvLocation = binding.tvLocation;

                    // Link posts show the share's title and icon. A tap routes the URL through
                    // YCRouterUtil: the native mall, then the native tea mall, then the in-app web
                    // view, else the external browser. The first match wins.
                    ShareBean shareBean = item.getLinkMessage();
                    binding.tvTitle.setText(shareBean.getTitle());
                    ImageDisplayHelper.getInstance().load(getContext(), shareBean.getIcon(), binding.iv, new RequestOptions().placeholder(R.drawable.shape_image_placeholder).error(R.drawable.shape_image_placeholder));

                    binding.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (YCRouterUtil.needOpenNativeMall(shareBean.getUrl())) {
                                YCRouterUtil.startMall(getContext(), shareBean.getUrl());
                            } else if (YCRouterUtil.needOpenNativeTeaMall(shareBean.getUrl())) {
                                YCRouterUtil.startTeaMall(getContext(), shareBean.getUrl());
                            } else if (YCRouterUtil.needOpenWebView(shareBean.getUrl())) {
                                YCRouterUtil.startWebView(getContext(), shareBean.getUrl());
                            } else {
                                YCRouterUtil.startBrowser(getContext(), shareBean.getUrl());
                            }
                        }
                    });

                    break;
                }
                case 3: {// 视频
                    ItemCircleUserWordAndVideoBinding binding = (ItemCircleUserWordAndVideoBinding) baseDataBindViewHolder.getViewDataBinding();
                    tvDateYear = binding.tvDateYear;
                    tvDate = binding.tvDate;
                    tvContent = binding.tvContent;
                    tvLocation = binding.tvLocation;

                    // Video posts show only the cover image here. A failed load shows the error
                    // placeholder.
                    ImageDisplayHelper.getInstance().load(getContext(), item.getVideo().getCoverUrl(), binding.ivCover, new RequestOptions().placeholder(R.drawable.shape_image_placeholder).error(R.drawable.shape_image_placeholder_error));
                    break;
                }
                case 2:
                case 21: {// 图片
                    ItemCircleUserWordAndImageBinding binding = (ItemCircleUserWordAndImageBinding) baseDataBindViewHolder.getViewDataBinding();
                    tvDateYear = binding.tvDateYear;
                    tvDate = binding.tvDate;
                    tvContent = binding.tvContent;
                    tvLocation = binding.tvLocation;

                    int imageCount = 1;
                    binding.tvNum.setText(String.valueOf(imageCount));
                    binding.tvNum.setText("共" + item.getImages().size() + "张");
                    // The image view gets the image count and calls bind for each slot index. bind
                    // loads the URL at that index in item.getImages().
                    binding.vImage.show(new CircleComplexImageView.ImageBinder() {
                        @Override
                        public void bind(ImageView imageView, int position) {
                            ImageDisplayHelper.getInstance().load(getContext(), item.getImages().get(position), imageView, new RequestOptions().placeholder(R.drawable.shape_image_placeholder).error(R.drawable.shape_image_placeholder_error));
                        }
                    }, item.getImages().size());
                    break;
                }
                default: {// 纯文字
                    ItemCircleUserWordBinding binding = (ItemCircleUserWordBinding) baseDataBindViewHolder.getViewDataBinding();
                    tvDateYear = binding.tvDateYear;
                    tvDate = binding.tvDate;
                    tvContent = binding.tvContent;
                    tvLocation = binding.tvLocation;
                    break;
                }
            }


            if (position == 0) {// 第一个 。显示日期和年的位置
                // The newest post always shows its friendly date. Its year label appears only when
                // the post is from a year other than the current one.
                tvDate.setText(DateTimeUtils.getFriendlyDate(item.getCreateTime()));
                tvDate.setVisibility(View.VISIBLE);

                if (DateTimeUtils.isSameYear(System.currentTimeMillis(), item.getCreateTime())) {
                    tvDateYear.setVisibility(View.GONE);
                } else {
                    tvDateYear.setVisibility(View.VISIBLE);
                    tvDateYear.setText(DateTimeUtils.getDate(item.getCreateTime()));
                }

            } else {
                // Later posts are compared with the post above. The year label appears only where
                // the year changes. The day label becomes INVISIBLE on the same day, which keeps
                // its space in the row. For example, three posts from one day show the date only
                // on the first.
                CircleItemBean itemPre = this.getData().get(position - 1);

                if (DateTimeUtils.isSameYear(itemPre.getCreateTime(), item.getCreateTime())) {
                    tvDateYear.setVisibility(View.GONE);
                } else {
                    tvDateYear.setVisibility(View.VISIBLE);
                    tvDateYear.setText(DateTimeUtils.getDate(item.getCreateTime()));
                }

                if (DateTimeUtils.isSameDay(itemPre.getCreateTime(), item.getCreateTime())) {
                    tvDate.setVisibility(View.INVISIBLE);
                } else {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(DateTimeUtils.getFriendlyDate(item.getCreateTime()));
                }

            }

            // Each label is set in both branches because view holders are recycled. A branch left
            // unset would keep the previous post's text or visibility.
            if (TextUtils.isEmpty(item.getLocation())) {
                tvLocation.setVisibility(View.GONE);
                tvLocation.setText(null);
            } else {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(item.getLocation());
            }

            if (TextUtils.isEmpty(item.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(item.getContent());
            }
        }
    }

}
