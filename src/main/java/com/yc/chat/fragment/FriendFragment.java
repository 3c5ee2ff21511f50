/*
 * Shows the user's friends as one list sorted by pinyin sort key, with a fixed header row at
 * adapter position 0 that links to group applications, friend applications, the group list and
 * adding a friend. The friend map from FriendManager's LiveData is filtered to exclude the current
 * account and non-friends, sorted, and handed to initAdapter. On its first call, initAdapter
 * builds the adapter; after that it only swaps the list and ends the pull-to-refresh.
 * Pull-to-refresh asks FriendManager and UserManager to reload, and their LiveData feeds new
 * values back through the observers. Application counts are cached in fields and pushed to the
 * header badges both when a count changes and when the header is built, so the badges stay current
 * whichever happens first.
 */
package com.yc.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yc.chat.R;
import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.FriendApplyActivity;
import com.yc.chat.activity.GroupApplyActivity;
import com.yc.chat.activity.GroupListActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseAdapter;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.FragmentFriendBinding;
import com.yc.chat.databinding.ItemFriendBinding;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.rong.imkit.mention.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

//好友
public class FriendFragment extends BaseBindingFragment<FragmentFriendBinding, NoViewHolder> {

    /**
     * Built lazily by the first initAdapter call, which happens on the first friend-map delivery,
     * so it stays null until then. getPositionForName treats null as no match.
     */
    private BaseAdapter<UserBean, ItemFriendBinding> mAdapter;
    /**
     * Cached so a header row inflated later can show the counts at once. The observers clamp them
     * to 0..99.
     */
    private int countFriendApply, countGroupApply;
    /**
     * Badge views inside the header row, assigned only when that row is created. Until then they
     * are null, and the observers skip updating them.
     */
    private TextView tvCountFriendApply, tvCountGroupApply;

    @Override
    public int onCreateView() {
        return R.layout.fragment_friend;
    }

    @Override
    public boolean insertHeader() {
        return true;
    }

    /**
     * Called on every friend-map delivery. The adapter and layout manager are set up only once;
     * every call replaces the data and closes the refresh indicator.
     */
    private void initAdapter(List<UserBean> list) {
        if (mAdapter == null) {
            mAdapter = new BaseAdapter<UserBean, ItemFriendBinding>(new BaseAdapter.ViewInter() {
                @Override
                public View createView(ViewGroup parent, int viewType) {
                    // View type -1 comes from getItemViewType for position 0 only, so this branch
                    // inflates the single header row.
                    if (viewType == -1) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_header, parent, false);
                        View vGroupApply = view.findViewById(R.id.vGroupApply);
                        View vFriendApply = view.findViewById(R.id.vFriendApply);
                        // The badge views are kept in fields so later count changes can reach
                        // them. They start from the cached counts, which covers counts that
                        // arrived before this row existed.
                        tvCountFriendApply = view.findViewById(R.id.tvCountFriendApply);
                        tvCountGroupApply = view.findViewById(R.id.tvCountGroupApply);
                        if (tvCountFriendApply != null) {
                            tvCountFriendApply.setText(String.valueOf(countFriendApply));
                            tvCountFriendApply.setVisibility(countFriendApply > 0 ? View.VISIBLE : View.GONE);
                        }
                        if (tvCountGroupApply != null) {
                            tvCountGroupApply.setText(String.valueOf(countGroupApply));
                            tvCountGroupApply.setVisibility(countGroupApply > 0 ? View.VISIBLE : View.GONE);
                        }
                        View vGroup = view.findViewById(R.id.vGroup);
                        vGroupApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), GroupApplyActivity.class);
                                startActivity(intent);
                            }
                        });
                        vFriendApply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), FriendApplyActivity.class);
                                startActivity(intent);
                            }
                        });
                        vGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), GroupListActivity.class);
                                startActivity(intent);
                            }
                        });
                        view.findViewById(R.id.vAdd).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), AddFriendActivity.class);
                                startActivity(intent);
                            }
                        });
                        return view;
                    }
                    // Every other position gets a plain friend row, filled in by convert.
                    return LayoutInflater.from(getContext()).inflate(R.layout.item_friend, parent, false);
                }
            }) {
                @Override
                public int getItemViewType(int position) {
                    // Position 0 is the header and everything else is a friend. All data indexes
                    // are therefore one less than the adapter position.
                    return position == 0 ? -1 : 1;
                }

                @Override
                public int getItemCount() {
                    // One extra row for the header. An empty friend list still yields a count of
                    // 1, so the header and its links always show.
                    return super.getItemCount() + 1;
                }

                @Override
                public void convert(BaseDataBindViewHolder<ItemFriendBinding> holder, int position1) {
                    // The header binds nothing here; its contents were set up in createView.
                    if (getItemViewType(position1) == -1) return;
                    // Converts the adapter position to a data index, e.g. adapter position 3 reads
                    // friend 2.
                    int position = position1 - 1;
                    ItemFriendBinding viewBind = holder.getViewDataBinding();

                    UserBean contact = getData().get(position);
                    //是组的第一个，就显示组的名字
                    String pinYinSort = contact.getPinYinSort();
                    // This works because the list is sorted by sort key, so a letter label appears
                    // where the key differs from the previous friend's. For keys A, A, B, friends
                    // 0 and 2 show their letter and friend 1 hides it.
                    if (position == 0) {
                        viewBind.tvPinyin.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.equals(getData().get(position - 1).getPinYinSort(), pinYinSort)) {
                            viewBind.tvPinyin.setVisibility(View.GONE);
                        } else {
                            viewBind.tvPinyin.setVisibility(View.VISIBLE);
                        }
                    }
                    // The divider shows only between friends of the same letter group; a row that
                    // opens a group shows its letter instead.
                    viewBind.dividerLine.setVisibility(viewBind.tvPinyin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    viewBind.tvPinyin.setText(pinYinSort);

                    // Loads the avatar, falling back to the default portrait drawable.
                    ImageDisplayHelper.getInstance().load(getContext(), contact.getAvatar(), viewBind.iv, com.yc.chat.R.drawable.rc_default_portrait);
                    int statusIcon = contact.getStatusIcon();
                    // A positive value is used as a drawable resource id. Zero or less hides the
                    // status icon, so a recycled row does not keep another friend's icon.
                    if (statusIcon > 0) {
                        viewBind.ivStatus.setImageResource(statusIcon);
                        viewBind.ivStatus.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.ivStatus.setVisibility(View.GONE);
                    }
                    viewBind.tvName.setText(contact.getFriendName());

                    viewBind.vData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures this row's contact, so the profile opened is
                            // keyed by that friend's gdAccount.
                            UserInfoActivity.newInstance(getContext(), contact.gdAccount);
                        }
                    });
                }
            };

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            binding.recyclerView.setAdapter(mAdapter);

        }
        // Replaces the whole list on each delivery; nothing is merged with earlier data.
        mAdapter.setList(list);
        // Runs for every delivery, including ones not started by a pull. A pull ends when
        // FriendManager's LiveData next emits.
        binding.smartLayout.finishRefresh(true);
    }

    /**
     * Linear scan that returns the data index, not the adapter position, of the first friend whose
     * sort key equals name. Because the list is sorted, that friend starts the group. It returns
     * -1 when there is no match or no adapter yet, and callers add 1 for the header.
     */
    public int getPositionForName(String name) {
        int position = -1;
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                UserBean contact = mAdapter.getData().get(i);
                if (TextUtils.equals(name, contact.getPinYinSort())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getHeader().getTextView(R.id.titleName).setText("好友");
        getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);
        getHeader().getImageView(R.id.titleIVMenu).setImageResource(R.drawable.head_friend_add);
        // The title-bar icon opens the same add-friend screen as the header row's vAdd entry.
        getHeader().getImageView(R.id.titleIVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddFriendActivity.class);
                startActivity(intent);
            }
        });

        // Only pull-to-refresh is used; load-more is switched off, and the onLoadMore callback
        // below is empty.
        binding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // These three calls only start reloads. Their results arrive through the LiveData
                // observers below, which also end the refresh via initAdapter.
                FriendManager.getInstance().loadFriend();
                UserManager.getInstance().loadFriendApply();
                UserManager.getInstance().loadGroupApply();
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // "↑" jumps to the header row at the top; the lookup below still runs and returns
                // -1 unless a friend has that sort key. Adapter rows are data rows + 1 (header).
                if ("↑".equals(s)) binding.recyclerView.scrollToPosition(0);

                int position = getPositionForName(s);
                if (position > -1) {
                    binding.recyclerView.scrollToPosition(position + 1);
                }
            }
        });
        binding.sideBar.setTextView(binding.tv);

        // Null becomes 0 and anything above 99 is shown as 99, e.g. 150 displays "99". If the
        // header row is not built yet, only the field changes, and createView applies it later.
        UserManager.getInstance().getApplyFriendData().observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    countFriendApply = integer;
                } else {
                    countFriendApply = 0;
                }
                if (countFriendApply > 99) countFriendApply = 99;
                if (tvCountFriendApply != null) {
                    tvCountFriendApply.setText(String.valueOf(countFriendApply));
                    tvCountFriendApply.setVisibility(countFriendApply > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Same handling as the friend-application count, for group applications.
        UserManager.getInstance().getApplyGroupData().observe(getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    countGroupApply = integer;
                } else {
                    countGroupApply = 0;
                }
                if (countGroupApply > 99) countGroupApply = 99;
                if (tvCountGroupApply != null) {
                    tvCountGroupApply.setText(String.valueOf(countGroupApply));
                    tvCountGroupApply.setVisibility(countGroupApply > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Rebuilds the full list on each emission. The current account and entries where
        // isMyFriend() is false are left out, as are null values.
        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> stringUserBeanMap) {
                List<UserBean> result = new ArrayList<>();
                if (stringUserBeanMap != null)
                    for (String key : stringUserBeanMap.keySet()) {
                        UserBean bean = stringUserBeanMap.get(key);
                        if (bean != null) {
                            if (!TextUtils.equals(UserManager.getInstance().getGDAccount(), bean.gdAccount) && bean.isMyFriend()) {
                                result.add(bean);
                            }
                        }
                    }
                // Ascending String.compareTo on the sort key. Grouping labels in convert and the
                // first-match lookup in getPositionForName both depend on this order, e.g. keys B,
                // A, B become A, B, B.
                Collections.sort(result, new Comparator<UserBean>() {
                    @Override
                    public int compare(UserBean o1, UserBean o2) {
                        return o1.getPinYinSort().compareTo(o2.getPinYinSort());
                    }
                });
                initAdapter(result);
            }
        });
    }
}
