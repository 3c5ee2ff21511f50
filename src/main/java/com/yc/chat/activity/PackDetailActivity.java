/*
 * Shows the details of one red packet, whose id comes from the "packId" intent extra. The
 * packStatus response fills in the header (sender avatar and name), the amount the current user
 * received with a link to the wallet, and a summary line, then hands the claim list to
 * initAdapter. A second observer copies the friend map into userModelMap and refreshes the
 * adapter, so rows pick up friend names whichever observer fires first. The adapter is created
 * lazily on the first response. Friend-map updates that arrive before then only fill the map.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.PackGotBean;
import com.yc.chat.bean.PackInfoBean;
import com.yc.chat.bean.PackStatusBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ActivityPackDetailBinding;
import com.yc.chat.databinding.ItemPackUserBinding;
import com.yc.chat.retrofit.ApiManager;

import com.blankj.utilcode.util.SizeUtils;
import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DateTimeUtils;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackDetailActivity extends BaseBindingActivity<ActivityPackDetailBinding, BaseViewModel> {

    private BaseQuicklyAdapter<PackGotBean, ItemPackUserBinding> mAdapter;
    /**
     * Friend profiles keyed by account, used by each row to look up its claimant by gdAccount. It
     * only grows through putAll and entries are never removed.
     */
    private final Map<String, UserBean> userModelMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_detail);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String packId = getIntent().getStringExtra("packId");
        Map<String, Object> params = new HashMap<>();
        params.put("id", packId);
        ApiManager.getApiServer().packStatus(params).observe(getLifecycleOwner(), new Observer<BaseModel<PackStatusBean>>() {
            @Override
            public void onChanged(BaseModel<PackStatusBean> model) {
                // A response without data or without redEnvelopeVO is ignored, so the screen stays
                // blank.
                if (null != model.data && model.data.redEnvelopeVO != null) {
                    PackInfoBean info = model.data.redEnvelopeVO;
                    // Copying into a fresh list turns a null claim list into an empty one, so the
                    // loop below and the adapter never see null.
                    List<PackGotBean> items = new ArrayList<>();
                    if (model.data.list != null) {
                        items.addAll(model.data.list);
                    }
                    if (info.isMineSend()) {
                        ImageDisplayHelper.getInstance().load(getContext(), UserManager.getInstance().getAvatar(), binding.iv, R.drawable.rc_default_portrait);
                        binding.tvName.setText(UserManager.getInstance().getNickName() + "的红包");
                    } else {
                        // Sender name falls back in order: the friend entry, then Rong's cached
                        // user info, then the raw owner user id. The avatar stays null unless one
                        // of those supplies it, and a null avatar loads the default portrait.
                        String nick = info.getPackOwnerUserId();
                        String avatar = null;
                        UserBean friend = FriendManager.getInstance().getFriend(info.getPackOwnerUserId());
                        if (friend != null) {
                            nick = friend.getFriendName();
                            avatar = friend.getAvatar();
                        } else {
                            UserInfo info2 = RongUserInfoManager.getInstance().getUserInfo(info.getPackOwnerUserId());
                            if (info2 != null) {
                                nick = info2.getName();
                                if (info2.getPortraitUri() != null) {
                                    avatar = info2.getPortraitUri().toString();
                                }
                            }
                        }
                        ImageDisplayHelper.getInstance().load(getContext(), avatar, binding.iv, R.drawable.rc_default_portrait);
                        binding.tvName.setText(nick + "的红包");
                    }
                    binding.ivPackType.setVisibility(info.isPin() ? View.VISIBLE : View.GONE);
                    binding.tvNote.setText(info.tltie);
                    // A single pass finds the current user's claim and the latest claim time. If
                    // several claims match, the last one wins. With no claims, mine stays null and
                    // maxTime stays 0.
                    long maxTime = 0;
                    PackGotBean mine = null;
                    for (PackGotBean it : items) {
                        if (it.isMineGot()) {
                            mine = it;
                        }
                        maxTime = Math.max(maxTime, it.createTime);
                    }
                    if (mine != null) {
                        binding.tvMoney.setVisibility(View.VISIBLE);
                        // Formats the amount, adds a 10 dp gap, then the unit. setFontSize applies
                        // to the last appended span, so only the unit is sized at 14.
                        SpanUtils.with(binding.tvMoney)
                                .append(CommonUtils.formatPrice(mine.receiveAmount)).appendSpace(SizeUtils.dp2px(10)).append("元").setFontSize(14, true)
                                .create();
                        binding.vWallet.setVisibility(View.VISIBLE);
                        binding.vWallet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(), WalletActivity.class));
                            }
                        });
                    } else {
                        binding.tvMoney.setVisibility(View.GONE);
                        binding.vWallet.setVisibility(View.GONE);
                    }
                    // Summary cases: private packet (sender or receiver view), group packet fully
                    // claimed, group packet still open. Amounts are formatted by formatPrice.
                    if (info.isPrivate()) {
                        if (info.isMineSend()) {
                            if (info.isEmpty()) {
                                binding.tvInfo.setText("红包金额" + CommonUtils.formatPrice(info.payAmount) + "元");
                            } else {
                                binding.tvInfo.setText("红包金额" + CommonUtils.formatPrice(info.payAmount) + "元,等待对方领取");
                            }
                        } else {
                            binding.tvInfo.setText("一个红包共" + CommonUtils.formatPrice(info.payAmount) + "元");
                        }
                    } else if (info.isEmpty()) {
                        // The time to empty is the latest claim time minus the packet's creation
                        // time. For example, a creation time of 1000 and a last claim at 61000
                        // pass 60000 to formatDuration.
                        String fen = DateTimeUtils.formatDuration(maxTime - info.createTime);
                        binding.tvInfo.setText(info.num + "个红包,共" + CommonUtils.formatPrice(info.payAmount) + "元," + fen + "被抢光");
                    } else {
                        // Shows claimed count over total and claimed amount over total, for
                        // example 3 of 5 packets and 4.00 of 10.00.
                        binding.tvInfo.setText("已领取" + info.receiveCount + "/" + info.num
                                + "个,共" + CommonUtils.formatPrice(info.receiveAmount) + "/" + CommonUtils.formatPrice(info.payAmount) + "元");
                    }
                    initAdapter(items);
                }
            }
        });
        FriendManager.getInstance().getFriendMapLiveData().observe(getLifecycleOwner(), new Observer<Map<String, UserBean>>() {
            @Override
            public void onChanged(Map<String, UserBean> map) {
                if (map != null) {
                    // Merging with putAll keeps accounts missing from a newer map.
                    // notifyDataSetChanged re-runs convert so visible rows swap in friend names
                    // and avatars.
                    userModelMap.putAll(map);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Opts out of the base activity's header; this layout supplies its own back control,
     * titleBack.
     */
    @Override
    public boolean insertHeader() {
        return false;
    }

    /**
     * The adapter and layout manager are built only on the first call. Later responses only
     * replace the data through setNewInstance.
     */
    private void initAdapter(List<PackGotBean> items) {
        if (mAdapter == null) {
            mAdapter = new BaseQuicklyAdapter<PackGotBean, ItemPackUserBinding>(R.layout.item_pack_user) {
                @Override
                public void convert(@NonNull BaseDataBindViewHolder<ItemPackUserBinding> holder, PackGotBean item) {
                    ItemPackUserBinding binding = holder.getViewDataBinding();
                    String name = item.nickName;
                    String icon = item.avatar;
                    // The current user's row uses their own profile. Other rows use the friend
                    // entry when the account is known, otherwise the nickname and avatar sent by
                    // the server.
                    if (item.isMineGot()) {
                        name = UserManager.getInstance().getNickName();
                        icon = UserManager.getInstance().getAvatar();
                    } else {
                        if (userModelMap != null) {
                            UserBean userBean = userModelMap.get(item.gdAccount);
                            if (userBean != null) {
                                name = userBean.getFriendName();
                                icon = userBean.getAvatar();
                            }
                        }

                    }
                    binding.tvName.setText(name);
                    ImageDisplayHelper.getInstance().load(getContext(), icon, binding.iv, R.drawable.rc_default_portrait);
                    binding.tvDate.setText(DateTimeUtils.formatWithMMddHHmm(item.createTime));
                    binding.tvMoney.setText(CommonUtils.formatPrice(item.receiveAmount) + "元");
                    // vTip is shown only when bestLuck equals 1.
                    binding.vTip.setVisibility(item.bestLuck == 1 ? View.VISIBLE : View.GONE);
                }
            };
            // Vertical scrolling is turned off, so the RecyclerView never scrolls on its own and
            // lays out every row.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewInstance(items);
    }
}
