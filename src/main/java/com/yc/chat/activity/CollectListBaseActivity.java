/*
 * Shows the user's collected items in a pull-to-refresh list. onCreate sets up the header, an
 * analytics event and the refresh layout, then calls loadData. loadData requests the collect list
 * from the API and passes the result to initAdapter, and every pull-to-refresh repeats that path.
 * initAdapter builds the shared adapter once, lets the subclass customise it through setUpAdapter,
 * then replaces the list and ends the refresh. The nested Adapter picks a layout for each item
 * type and fills it in convert, reading JSON from content for audio, file and card items.
 */
package com.yc.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.FileTypeUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.databinding.ActivityCollectListBinding;
import com.yc.chat.databinding.ItemChooseCollectAudioBinding;
import com.yc.chat.databinding.ItemChooseCollectCardBinding;
import com.yc.chat.databinding.ItemChooseCollectFileBinding;
import com.yc.chat.databinding.ItemChooseCollectImageBinding;
import com.yc.chat.databinding.ItemChooseCollectTextBinding;
import com.yc.chat.databinding.ItemChooseCollectVideoBinding;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.NoViewHolder;

import io.rong.imkit.utils.RongDateUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CollectListBaseActivity extends BaseBindingActivity<ActivityCollectListBinding, NoViewHolder> {
    /**
     * Created on the first response and reused after that. It is already assigned when
     * setUpAdapter runs, so subclasses can reach it there.
     */
    public Adapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);
        setContainerColorful();

        getHeader().getTextView(R.id.titleName).setText(R.string.str_collect);

        MobclickAgent.onEvent(getContext(),"MyCollect");

        // Only pull-to-refresh is active. Load more is switched off here and again on the adapter,
        // because the whole list comes back from one request.
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            // Left empty, since load more is disabled on the layout.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the full list along the same path as the first load.
                loadData();
            }
        });

        // The first load starts straight away, without waiting for a pull.
        loadData();
    }

    private void loadData() {
        // The map stays empty, so the request carries no paging or filter parameters.
        HashMap<String, Object> map = new HashMap<>();
        // Bound to the activity's lifecycle owner. Each emission rebuilds the list through
        // initAdapter.
        ApiManager.getApiServer().collectList(map).observe(getLifecycleOwner(), new Observer<BaseModel<List<CollectBean>>>() {
            @Override
            public void onChanged(BaseModel<List<CollectBean>> baseModel) {
                initAdapter(baseModel.data);
            }
        });
    }

    private void initAdapter(List<CollectBean> data) {
        // Setup runs only on the first response. Later responses only swap the data.
        if (mAdapter == null) {
            mAdapter = new Adapter();
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                }
            });

            // Inflated with no parent. The adapter shows it when the data list is empty.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);

            // Auto load is off and the listener above does nothing, so the load-more footer never
            // fetches anything.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

            // Called after mAdapter exists but before it is attached to the RecyclerView, so
            // subclass settings are in place before the first bind.
            setUpAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(mAdapter);
        }
        // The whole list is replaced, so after a refresh only the latest response is shown.
        mAdapter.setNewInstance(data);
        // Marks the list as complete with the end view visible rather than gone, so no further
        // load is requested.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);
        // Stops the refresh header. On the first load, which no pull started, this has no visible
        // effect.
        binding.smartLayout.finishRefresh(true);
    }

    public abstract void setUpAdapter();

    /**
     * Each bean's item type, read by BaseMultiItemQuickAdapter, chooses the layout. Convert then
     * casts the holder's binding to the class of that layout.
     */
    public static class Adapter extends BaseMultiItemQuickAdapter<CollectBean, BaseDataBindViewHolder> implements LoadMoreModule {

        public Adapter() {
            // Types 1 and 9 share the image layout, and types 4, 5 and 6 share the text layout.
            // Convert handles each pair or group in one branch.
            addItemType(1, R.layout.item_choose_collect_image);
            addItemType(2, R.layout.item_choose_collect_video);
            addItemType(3, R.layout.item_choose_collect_audio);
            addItemType(4, R.layout.item_choose_collect_text);
            addItemType(5, R.layout.item_choose_collect_text);
            addItemType(6, R.layout.item_choose_collect_text);
            addItemType(7, R.layout.item_choose_collect_file);
            addItemType(8, R.layout.item_choose_collect_card);
            addItemType(9, R.layout.item_choose_collect_image);
            // Type 0 has a layout, but convert has no branch for it, so its views keep their
            // layout defaults.
            addItemType(0, R.layout.item_choose_collect);
        }

        @Override
        public int getDefItemViewType(int position) {
            // Only delegates, so the override changes no behaviour.
            return super.getDefItemViewType(position);
        }

        @Override
        public void convert(@NonNull BaseDataBindViewHolder holder, CollectBean bean) {
            // Every branch casts to the binding of the layout registered for this type. A type
            // mapped to a different layout here would throw ClassCastException.
            int itemViewType = getDefItemViewType(holder.getAdapterPosition());
            if (itemViewType == 1 || itemViewType == 9) {
                ItemChooseCollectImageBinding imageBinding = (ItemChooseCollectImageBinding) holder.getViewDataBinding();
                // Every branch shows the same time and source header before its type-specific
                // content.
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                imageBinding.tvTime.setText(time);
                imageBinding.tvName.setText(bean.sourceFrom);

                //图片大图
                ImageDisplayHelper.getInstance().load(getContext(), bean.avatar, imageBinding.ivContent, new RequestOptions().placeholder(R.drawable.img_empty));
            } else if (itemViewType == 2) {
                ItemChooseCollectVideoBinding imageBinding = (ItemChooseCollectVideoBinding) holder.getViewDataBinding();
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                imageBinding.tvTime.setText(time);
                imageBinding.tvName.setText(bean.sourceFrom);

                //图片大图
                if (!TextUtils.isEmpty(bean.videoAvatar)) {
                    ImageDisplayHelper.getInstance().load(getContext(), bean.videoAvatar, imageBinding.ivContent, new RequestOptions().placeholder(R.drawable.img_empty));
                } else {
                    ImageDisplayHelper.getInstance().load(getContext(), bean.avatar, imageBinding.ivContent, new RequestOptions().placeholder(R.drawable.img_empty));
                }
            } else if (itemViewType == 3) {
                ItemChooseCollectAudioBinding audioBinding = (ItemChooseCollectAudioBinding) holder.getViewDataBinding();
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                audioBinding.tvTime.setText(time);
                audioBinding.tvName.setText(bean.sourceFrom);

                String content = bean.content;
                // Defaults to 3 when content is empty, is not valid JSON, or has no "duration"
                // key. For example, {"duration":12} shows "12" and {} shows "3".
                int duration = 3;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject object = new JSONObject(content);
                        duration = object.optInt("duration", 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Shown as a bare number, with no unit added here.
                audioBinding.tvDuration.setText(String.valueOf(duration));

            } else if (itemViewType == 4 || itemViewType == 5 || itemViewType == 6) {
                ItemChooseCollectTextBinding textBinding = (ItemChooseCollectTextBinding) holder.getViewDataBinding();
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                textBinding.tvTime.setText(time);
                textBinding.tvName.setText(bean.sourceFrom);
                // The three text types all show content as raw text.
                textBinding.tvContent.setText(bean.content);

            } else if (itemViewType == 7) {
                ItemChooseCollectFileBinding fileBinding = (ItemChooseCollectFileBinding) holder.getViewDataBinding();
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                fileBinding.tvTime.setText(time);
                fileBinding.tvName.setText(bean.sourceFrom);

                String content = bean.content;
                // These stay null, 0 and null when content is empty or fails to parse. In that
                // case the icon lookup receives a null type and the name view receives null.
                String fileType = null;
                long fileLen = 0;
                String fileName = null;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject object = new JSONObject(content);
                        fileType = object.optString("fileType");
                        // Read as a long with a default of 0. For example, {"fileSize":2048} gives
                        // 2048 bytes, which is passed to convertFileSize.
                        fileLen = object.optLong("fileSize", 0L);
                        fileName = object.optString("fileName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                fileBinding.ivFile.setImageResource(FileTypeUtil.getFileIconByType(fileType));
                fileBinding.tvFileName.setText(fileName);
                fileBinding.tvSize.setText(FileTypeUtil.convertFileSize(fileLen));

            } else if (itemViewType == 8) {
                ItemChooseCollectCardBinding cardBinding = (ItemChooseCollectCardBinding) holder.getViewDataBinding();
                String time = RongDateUtils.getConversationFormatDate(bean.createTime, getContext());
                cardBinding.tvTime.setText(time);
                cardBinding.tvName.setText(bean.sourceFrom);

                String content = bean.content;
                // Content is parsed without an empty check. Any exception, including one from null
                // content, is caught, and the card views are then cleared.
                try {
                    JSONObject object = new JSONObject(content);
                    // When the JSON parses, optString returns an empty string for any missing key,
                    // so the card shows blanks instead of failing.
                    String userId = object.optString("userId");
                    String portraitUri = object.optString("portraitUri");
                    String name = object.optString("name");

                    ImageDisplayHelper.getInstance().load(getContext(), portraitUri, cardBinding.ivCardHead, new RequestOptions().placeholder(com.yc.chat.R.drawable.rc_default_portrait));
                    cardBinding.tvCardName.setText(name);
                    cardBinding.tvCardId.setText(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Resetting every card view matters because holders are recycled. Without this
                    // reset, a card whose content fails to parse would keep the portrait, name and
                    // id of the item last bound to that holder.
                    ImageDisplayHelper.getInstance().load(getContext(), "", cardBinding.ivCardHead, new RequestOptions().placeholder(com.yc.chat.R.drawable.rc_default_portrait));
                    cardBinding.tvCardName.setText("");
                    cardBinding.tvCardId.setText("");
                }
            }
        }
    }
}
