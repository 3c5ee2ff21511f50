/*
 * Lets the user manage up to five cover images in a swipeable list, then hands them to the view
 * model's upload when the header save button is tapped. The "covers" extra fills the adapter, and
 * a trailing add cell opens a multi-image picker. Long-press drag reorders rows and a right swipe
 * menu deletes one. The adapter's data list is the one shared state: the drag listener swaps
 * entries in it, the menu removes from it and the picker appends to it, so the order saved is the
 * order shown. Item count and view types are worked out from its size on each call.
 */
package com.yc.chat.circle;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.circle.viewmodel.CircleCoverViewModel;
import com.yc.chat.databinding.ActivityRecyclerSwipeBinding;
import com.yc.chat.databinding.ItemCircleCoverAddBinding;
import com.yc.chat.databinding.ItemCircleCoverImageBinding;
import com.yc.chat.viewholder.HLineDivider;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.UriPathUtils;
import app.chat.ui.util.ImagePickerHelper;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleCoverManagerActivity extends BaseBindingActivity<ActivityRecyclerSwipeBinding, CircleCoverViewModel> {
    /**
     * Cover limit; once the data holds this many entries the add cell is no longer shown.
     */
    private final int maxCount = 5;

    private BaseAdapter<CircleCoverBean, ViewDataBinding> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_swipe);

        getHeader().getTextView(R.id.titleName).setText("相册封面");
        getHeader().getTextView(R.id.titleTVMenu).setText("保存");
        getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the adapter's list as it currently stands, so drag reordering and
                // deletions are reflected in what is uploaded.
                viewModel.upload(adapter.getData());
            }
        });
        ArrayList<CircleCoverBean> list = getIntent().getParcelableArrayListExtra("covers");
        initAdapter(list);
    }

    @Override
    public CircleCoverViewModel initViewModel() {
        return super.createViewModel(CircleCoverViewModel.class);
    }

    private void initAdapter(List<CircleCoverBean> list) {
        // The adapter and list listeners are set up only on the first call; later calls only
        // replace the data at the end.
        if (null == adapter) {
            // Half the screen width becomes each image row's height, so a cover fills the row
            // width minus 10dp margins on each side.
            int screenWidth = (int) (ScreenUtils.getScreenWidth() * 0.5f);
            adapter = new BaseAdapter<CircleCoverBean, ViewDataBinding>(new BaseAdapter.ViewInter() {
                @Override
                public View createView(ViewGroup viewGroup, int viewType) {
                    View view;
                    // View type -1 marks the add cell, as returned by getItemViewType below.
                    if (viewType == -1) {
                        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_circle_cover_add, viewGroup, false);
                    } else {
                        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_circle_cover_image, viewGroup, false);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
                        layoutParams.leftMargin = SizeUtils.dp2px(10);
                        layoutParams.rightMargin = SizeUtils.dp2px(10);
                        view.setLayoutParams(layoutParams);
                    }
                    return view;
                }
            }) {
                @Override
                public void convert(BaseDataBindViewHolder<ViewDataBinding> helper, int position) {
                    if (helper.getItemViewType() == -1) {
                        ItemCircleCoverAddBinding binding = (ItemCircleCoverAddBinding) helper.getViewDataBinding();
                        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showChoose();
                            }
                        });
                    } else {
                        ItemCircleCoverImageBinding imageBinding = (ItemCircleCoverImageBinding) helper.getViewDataBinding();
                        imageBinding.iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // The position can be used as a data index because the add cell only ever
                        // occupies the last row, after every image.
                        CircleCoverBean sample = getData().get(position);
                        ImageDisplayHelper.getInstance().load(CircleCoverManagerActivity.this.getContext(), sample.getUrl(), imageBinding.iv,
                                new RequestOptions[]{new RequestOptions().placeholder(R.drawable.shape_image_placeholder)
                                        .error(R.drawable.shape_image_placeholder_error)});
                    }
                }

                @Override
                public int getItemCount() {
                    // One extra row is reserved for the add cell until the limit is reached: 3
                    // covers give 4 rows, while 5 covers give exactly 5 rows.
                    return getData().size() >= maxCount ? maxCount : (getData().size() + 1);
                }

                @Override
                public int getItemViewType(int position) {
                    // When full, every row is an image, so no position is reported as the add
                    // cell.
                    if (getData().size() >= maxCount) {
                        return super.getItemViewType(position);
                    }
                    // Otherwise the last row is the add cell; with 2 covers, position 2 returns
                    // -1.
                    if (position == getItemCount() - 1) {
                        return -1;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
            };
            binding.recyclerView.setLongPressDragEnabled(true);
            binding.recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
                @Override
                public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                    int type1 = srcHolder.getItemViewType();
                    int type2 = targetHolder.getItemViewType();
                    // Refusing any move that involves the add cell keeps it pinned to the end, so
                    // both positions below are valid data indices.
                    if (type1 == -1 || type2 == -1) {
                        return false;
                    }
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();

                    // The data is swapped before the notify, so the backing list and the displayed
                    // order stay in step for the later upload.
                    Collections.swap(adapter.getData(), fromPosition, toPosition);
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
                }

                @Override
                public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

                }
            });
            SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                    // 2. 指定具体的高，比如80;
                    // 3. WRAP_CONTENT，自身高度，不推荐;
                    int width = SizeUtils.dp2px(80);
                    // The add cell gets no swipe menu, so it cannot be deleted.
                    if (adapter.getItemViewType(position) == -1) return;

                    // A height of -1 is MATCH_PARENT, the first option listed above, so the button
                    // is as tall as the image row.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackgroundColor(Color.RED)
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(-1)
                            .setText("删除");
                    rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
                }
            };
            binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // Only image rows have a menu, so adapterPosition is a data index here. Once a
                    // cover is removed the count drops below the limit and getItemCount brings the
                    // add cell back.
                    menuBridge.closeMenu();
                    adapter.remove(adapterPosition);
                }
            });
            binding.recyclerView.setSwipeItemMenuEnabled(true);

            binding.recyclerView.addItemDecoration(new HLineDivider(10.0F, 0.0F, 0));
            binding.recyclerView.setAdapter(adapter);
        }
        // Runs on every call, replacing whatever the adapter held before.
        adapter.setList(list);
    }

    /**
     * 多选封面图片
     */
    private void showChoose() {
        // Remaining free slots are passed to the picker as its selection limit; with 2 covers
        // present, up to 3 more can be picked.
        int canChooseCount = maxCount - adapter.getData().size();
        ImagePickerHelper.chooseMultipleImage(this, canChooseCount, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                List<CircleCoverBean> beans = new ArrayList<>();
                for (LocalMedia media : result) {
                    String path;
                    // A crop without compression uses the crop output. Any compressed result,
                    // cropped or not, uses the compressed file. Otherwise the original path is
                    // used.
                    if (media.isCut() && !media.isCompressed()) {//裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                        path = media.getCompressPath();
                    } else {//原图
                        path = media.getPath();
                    }
                    // The chosen path string is parsed as a Uri and resolved to a path through
                    // UriPathUtils before being stored in the bean.
                    String realPath = UriPathUtils.getPath(getContext(), Uri.parse(path));

                    beans.add(new CircleCoverBean(realPath));
                }
                // New covers are appended after the existing ones, ahead of the add cell, and the
                // picker limit above is what keeps the total within maxCount.
                adapter.addList(beans);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
