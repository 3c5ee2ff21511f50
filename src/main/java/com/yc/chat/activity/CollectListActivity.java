/*
 * Shows the user's saved collect items in a pull-to-refresh list and, depending on the launch
 * mode, either previews a tapped item or hands it back to the caller. onCreate reads the mode
 * extra, wires the refresh layout to loadData and starts the first load. Each load result reaches
 * initAdapter, which builds the adapter once and then replaces its data. A long press asks for
 * confirmation and calls delete, which removes the row locally only after the server reports
 * success. The nested Adapter picks a row layout per item type and fills it from the Collect
 * fields.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.databinding.ActivityCollectListBinding;
import com.yc.chat.databinding.ItemChooseCollectAudioBinding;
import com.yc.chat.databinding.ItemChooseCollectCardBinding;
import com.yc.chat.databinding.ItemChooseCollectFileBinding;
import com.yc.chat.databinding.ItemChooseCollectImageBinding;
import com.yc.chat.databinding.ItemChooseCollectTextBinding;
import com.yc.chat.databinding.ItemChooseCollectVideoBinding;
import com.yc.chat.manager.ImageLoaderManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.model.Collect;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.NoViewHolder;

import io.rong.imkit.utils.RongDateUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏列表 - 界面
 */
public class CollectListActivity extends BaseBindingActivity<ActivityCollectListBinding, NoViewHolder> {

    /**
     * Defaults to Show and is replaced only when the launching Intent carries a Mode under the
     * "mode" extra; the item click handler reads it to choose between previewing and returning a
     * result.
     */
    private CollectListActivity.Mode mode = CollectListActivity.Mode.Show;

    /**
     * Show opens a preview for tapped media, while Choose returns the tapped Collect to the caller
     * with RESULT_OK and closes the screen.
     */
    public enum Mode {
        Show,
        Choose
    }

    /**
     * Created lazily on the first load result and reused afterwards, so its listeners, empty view
     * and RecyclerView wiring are set up only once.
     */
    private Adapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);

        // The instanceof check also rejects a missing extra, which arrives as null, so the default
        // Show mode stays in place.
        Serializable serializableExtra = getIntent().getSerializableExtra("mode");
        if(serializableExtra instanceof Mode) {
            this.mode = (Mode) serializableExtra;
        }

        getHeader().getTextView(R.id.titleName).setText("收藏列表");

        // Records a "MyCollect" analytics event each time the screen is created.
        MobclickAgent.onEvent(getContext(), "MyCollect");

        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        // Only pull-to-refresh is active; load-more on the refresh layout is switched off,
        // including when the content does not fill the screen.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-requests the whole list, and initAdapter ends the refresh animation
                // when the data arrives.
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // The first load runs immediately, without waiting for a pull gesture.
        loadData();
    }

    /**
     * Sends an empty parameter map, so no paging or filter goes to the server. The observer is
     * tied to this screen's lifecycle owner and passes result.data straight to initAdapter.
     */
    private void loadData() {
        Map<String, Object> data = new HashMap<>();
        ApiManager.getApiServer()
                .collectModelList(data)
                .observe(getLifecycleOwner(), new Observer<BaseModel<List<Collect>>>() {
                    @Override
                    public void onChanged(BaseModel<List<Collect>> result) {
                        initAdapter(result.data);
                    }
                });
    }

    /**
     * The first call builds the adapter and its listeners and attaches it to the RecyclerView.
     * Every call, the first included, then replaces the list with data and ends the refresh.
     */
    private void initAdapter(List<Collect> data) {
        if(mAdapter == null) {
            mAdapter = new Adapter();
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                }
            });
            // Inflated with a null parent because it is handed to the adapter rather than added to
            // a container here; the adapter shows it when the list is empty.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            mAdapter.setEmptyView(emptyView);
            // Auto load-more is off, and loadMoreEnd is called after each load, so the list never
            // asks for a further page.
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The item is read by position from the adapter's current data, which already
                    // reflects rows removed by delete.
                    Collect collect = (Collect) adapter.getData().get(position);
                    // In Choose mode the tapped item goes back to the caller under the "collect"
                    // extra and no preview opens.
                    if(mode == Mode.Choose) {
                        Intent intent = new Intent();
                        intent.putExtra("collect", collect);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        //图片
                        if(collect.mediaType == 1) {
                            // An image with no avatar URL is ignored instead of opening an empty
                            // preview.
                            if(TextUtils.isEmpty(collect.avatar)) {
                                return;
                            }
                            PicturePreviewActivity.preview(CollectListActivity.this, collect.avatar);
                        }
                        //视频
                        else if(collect.mediaType == 2) {
                            // Passes both avatar and videoAvatar; convert below uses videoAvatar
                            // as the row thumbnail when it is present.
                            VideoPreviewActivity.preview(CollectListActivity.this, collect.avatar, collect.videoAvatar);
                        }
                        //语音
                        else if(collect.mediaType == 3) {
                            // Audio previews from avatar. In Show mode, tapping any type other
                            // than 1, 2 or 3 does nothing.
                            AudioPreviewActivity.preview(CollectListActivity.this, collect.avatar);
                        }
                    }
                }
            });

            mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View itemView, int position) {
                    // Returning true below consumes the long press, so the click listener does not
                    // also fire for the same gesture.
                    new XPopup.Builder(getContext())
                            .asConfirm(null, "确定要从收藏中移除吗?",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The row is read by position only when the user
                                            // confirms, then passed to delete together with that
                                            // position.
                                            Collect collect = (Collect) adapter.getData().get(position);
                                            delete(collect, position);
                                        }
                                    }, null)
                            .show();
                    return true;
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(mAdapter);

        }

        // Replaces the adapter's whole data set, so a refresh drops the previous rows rather than
        // appending to them.
        mAdapter.setNewInstance(data);
        // Marks the list as complete, so no load-more request follows.
        mAdapter.getLoadMoreModule().loadMoreEnd(false);

        // Stops the pull-to-refresh animation and marks it as successful.
        binding.smartLayout.finishRefresh(true);
    }


    /**
     * Shows a loading indicator and sends the single id inside collectIdList. When the response
     * arrives, the row at position is removed only if result.success is true, and the server's
     * message is shown either way.
     */
    private void delete(Collect collect, int position) {
        showLoading();
        Map<String, Object> data = new HashMap<>();
        // singletonList wraps the one id in a list, so an id of 42 is sent as [42], matching the
        // list-shaped parameter.
        data.put("collectIdList", Collections.singletonList(collect.id));
        ApiManager.getApiServer()
                .collectRemove(data)
                .observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                    @Override
                    public void onChanged(BaseModel<Object> result) {
                        // The loading indicator is closed first, so it goes away whether or not
                        // the removal succeeded.
                        closeLoading();
                        if(result.success) {
                            mAdapter.removeAt(position);
                        }
                        ToastUtils2.getInstance().show(result.msg);
                    }
                });
    }

    /**
     * Chooses a row layout from each item's type. Types 4, 5 and 6 share the text layout, stickers
     * (9) use the image layout, and 0 uses the plain item layout.
     */
    private static class Adapter extends BaseMultiItemQuickAdapter<Collect, BaseDataBindViewHolder> implements LoadMoreModule {

        /**
         * Registers a layout for each type value; the base adapter inflates the layout that
         * matches an item's type.
         */
        public Adapter() {
            addItemType(1, R.layout.item_choose_collect_image);
            addItemType(2, R.layout.item_choose_collect_video);
            addItemType(3, R.layout.item_choose_collect_audio);
            addItemType(4, R.layout.item_choose_collect_text);
            addItemType(5, R.layout.item_choose_collect_text);
            addItemType(6, R.layout.item_choose_collect_text);
            addItemType(7, R.layout.item_choose_collect_file);
            addItemType(8, R.layout.item_choose_collect_card);
            addItemType(9, R.layout.item_choose_collect_image);
            addItemType(0, R.layout.item_choose_collect);
        }


        @Override
        protected int getDefItemViewType(int position) {
            // Delegates to the base class, which returns the type of the item at the given
            // position.
            return super.getDefItemViewType(position);
        }

        @Override
        protected void convert(BaseDataBindViewHolder holder, Collect collect) {
            // The type read from the holder's position chooses the branch, and each branch casts
            // the holder's binding to the class generated for the layout that the constructor
            // registered for that type.
            final int viewType = getDefItemViewType(holder.getAdapterPosition());
            if(viewType == 1 || viewType == 9) {
                ItemChooseCollectImageBinding binding = (ItemChooseCollectImageBinding) holder.getViewDataBinding();
                // Image and sticker rows show createTime as a conversation-style date and
                // sourceFrom as the name line, then load avatar with a placeholder.
                String formatDate = RongDateUtils.getConversationFormatDate(collect.createTime, getContext());
                binding.tvTime.setText(formatDate);
                binding.tvName.setText(collect.sourceFrom);
                ImageLoaderManager.getInstance()
                        .load(getContext(),
                                collect.avatar,
                                binding.ivContent,
                                new RequestOptions().placeholder(R.drawable.shape_image_placeholder));
            } else
            if(viewType == 2) {
                ItemChooseCollectVideoBinding binding = (ItemChooseCollectVideoBinding) holder.getViewDataBinding();
                String formatDate = RongDateUtils.getConversationFormatDate(collect.createTime, getContext());
                binding.tvTime.setText(formatDate);
                binding.tvName.setText(collect.sourceFrom);


                // A non-empty videoAvatar is preferred as the thumbnail; otherwise avatar is
                // loaded into the same view.
                if(!TextUtils.isEmpty(collect.videoAvatar)) {
                    ImageLoaderManager.getInstance()
                            .load(getContext(),
                                    collect.videoAvatar,
                                    binding.ivContent,
                                    new RequestOptions().placeholder(R.drawable.shape_image_placeholder));
                } else {
                    ImageLoaderManager.getInstance()
                            .load(getContext(),
                                    collect.avatar,
                                    binding.ivContent,
                                    new RequestOptions().placeholder(R.drawable.shape_image_placeholder));
                }
            }
            else
            if(viewType == 3) {
                ItemChooseCollectAudioBinding binding = (ItemChooseCollectAudioBinding) holder.getViewDataBinding();
                String formatDate = RongDateUtils.getConversationFormatDate(collect.createTime, getContext());
                binding.tvTime.setText(formatDate);
                binding.tvName.setText(collect.sourceFrom);

                // Audio content is JSON whose "duration" key gives the number shown. For example,
                // {"duration":12} shows 12, while empty content, a missing key or unparseable JSON
                // shows the default 3.
                String mediaDuration = collect.content;
                int duration = 3;
                if(!TextUtils.isEmpty(mediaDuration)) {
                    try {
                        JSONObject json = new JSONObject(mediaDuration);
                        duration = json.optInt("duration", 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Shows the bare number with no unit attached.
                binding.tvDuration.setText(String.valueOf(duration));
            }
            else
            if(viewType == 4
                || viewType == 5
                || viewType == 6) {
                // Types 4, 5 and 6 share this layout and show content as plain text under the date
                // and source.
                ItemChooseCollectTextBinding binding = (ItemChooseCollectTextBinding) holder.getViewDataBinding();
                String formatDate = RongDateUtils.getConversationFormatDate(collect.createTime, getContext());
                binding.tvTime.setText(formatDate);
                binding.tvName.setText(collect.sourceFrom);
                binding.tvContent.setText(collect.content);
            }
            else
            if(viewType == 7) {
                ItemChooseCollectFileBinding binding = (ItemChooseCollectFileBinding) holder.getViewDataBinding();
            }
            else
            if(viewType == 8) {
                ItemChooseCollectCardBinding binding = (ItemChooseCollectCardBinding) holder.getViewDataBinding();
                // Card rows use the same date and source header as the other layouts before the
                // card fields are parsed from content.
                String formatDate = RongDateUtils.getConversationFormatDate(collect.createTime, getContext());
                binding.tvTime.setText(formatDate);
                binding.tvName.setText(collect.sourceFrom);

                // content holds JSON with userId, portraitUri and name. Missing keys give empty
                // strings. Null or malformed content throws, is caught, and clears the card fields.
                String mediaDuration = collect.content;
                try {
                    JSONObject json = new JSONObject(mediaDuration);
                    String userId = json.optString("userId");
                    String portraitUri = json.optString("portraitUri");
                    String name = json.optString("name");
                    // portraitUri is loaded into the card head with the default portrait drawable
                    // as its placeholder.
                    ImageLoaderManager.getInstance()
                            .load(getContext(), portraitUri,
                                    binding.ivCardHead, new RequestOptions().placeholder(R.drawable.rc_default_portrait));
                    binding.tvCardName.setText(name);
                    binding.tvCardId.setText(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageLoaderManager.getInstance()
                            .load(getContext(), "",
                                    binding.ivCardHead, new RequestOptions().placeholder(R.drawable.rc_default_portrait));
                    binding.tvCardName.setText("");
                    binding.tvCardId.setText("");
                }
            }
        }
    }
}
