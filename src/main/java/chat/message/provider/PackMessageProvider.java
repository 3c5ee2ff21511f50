/*
 * Renders red-packet chat messages in the RongIM conversation list and handles taps on them. A tap
 * in onItemClick asks the server for the packet's status, checks whether the current user is among
 * its receivers, and passes both to dealPack, which opens a dialog or the detail screen. dealPack
 * records the outcome as a status label in the message's extra field through applyExtra, which
 * stores the label and rebinds the row. bindView reads that label to choose the background, icon
 * and status text. After a successful open, a PackGotMessage is sent or inserted into the
 * conversation.
 */
package chat.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.chat.R;
import com.yc.chat.activity.PackDetailActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.PackBean;
import com.yc.chat.bean.PackGotBean;
import com.yc.chat.bean.PackInfoBean;
import com.yc.chat.bean.PackStatusBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.PackBaseDialog;
import com.yc.chat.dialog.PackEmptyDialog;
import com.yc.chat.dialog.PackGotDialog;
import com.yc.chat.dialog.PackOpenDialog;
import com.yc.chat.dialog.PackOutDateDialog;
import com.yc.chat.im.message.PackGotMessage;
import com.yc.chat.im.message.PackMessage;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import io.reactivex.Observable;

import app.chat.contact.FriendManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registers this provider for PackMessage content, showing read state and no sending progress.
 */
@ProviderTag(
    messageContent = PackMessage.class,
    showReadState = true,
    showProgress = false
)
public class PackMessageProvider extends IContainerItemProvider.MessageProvider<PackMessage> {

    /**
     * Caches the row's views. newView stores the holder as the root view's tag and bindView reads
     * it back, so bindView only works on views made by newView.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView icon;
        public TextView title;
        public TextView statusText;
    }

    // Picks the dialog or detail screen for a tapped red packet from its current status.
    private void dealPack(View v, int position, UIMessage message, Context context, String targetUserId, PackBean packModel, Conversation.ConversationType type, PackInfoBean redEnvelopeVO, boolean gotPack) {
        // Expiry is checked first, so an expired packet gets the expired label and dialog even if
        // it is also emptied or was claimed by the current user. Only the packet's sender gets a
        // dialog that can open the detail screen.
        if (redEnvelopeVO.isExpired()) {
            applyExtra(v, position, message, "已过期");
            if (redEnvelopeVO.isMineSend()) {
                showPackOutDateCanDetailDialog(context, targetUserId, new PackBaseDialog.EmptyDetailListener() {
                    @Override
                    public void goDetail() {
                        openDetail(context, packModel.id);
                    }
                });
            } else {
                showPackOutDateDialog(context, targetUserId);
            }
        } else if (redEnvelopeVO.isEmpty()) {
            // For an emptied packet, the label depends on gotPack when isPrivate is false, and
            // only on isMineSend when it is true.
            if (!redEnvelopeVO.isPrivate()) {
                if (gotPack) {
                    applyExtra(v, position, message, "已领取");
                    openDetail(context, packModel.id);
                } else {
                    applyExtra(v, position, message, "已被领完");
                    showPackEmptyCanDetailDialog(context, targetUserId, new PackBaseDialog.EmptyDetailListener() {
                        @Override
                        public void goDetail() {
                            openDetail(context, packModel.id);
                        }
                    });
                }
            } else {
                if (redEnvelopeVO.isMineSend()) {
                    applyExtra(v, position, message, "已被领取");
                    openDetail(context, packModel.id);
                } else {
                    applyExtra(v, position, message, "已领取");
                    showPackGotCanDetailDialog(context, targetUserId, packModel.amount, new PackBaseDialog.EmptyDetailListener() {
                        @Override
                        public void goDetail() {
                            openDetail(context, packModel.id);
                        }
                    });
                }
            }
        } else {
            // The packet is neither expired nor empty, but the current user already holds a share.
            // The labels match the emptied case, with gotPack deciding instead of isEmpty.
            if (gotPack) {
                if (redEnvelopeVO.isPrivate()) {
                    if (redEnvelopeVO.isMineSend()) {
                        applyExtra(v, position, message, "已被领取");
                        openDetail(context, packModel.id);
                    } else {
                        applyExtra(v, position, message, "已领取");
                        showPackGotCanDetailDialog(context, targetUserId, packModel.amount, new PackBaseDialog.EmptyDetailListener() {
                            @Override
                            public void goDetail() {
                                openDetail(context, packModel.id);
                            }
                        });
                    }
                } else {
                    applyExtra(v, position, message, "已领取");
                    openDetail(context, packModel.id);
                }
            } else {
                // A private packet the current user sent goes straight to the detail screen and
                // leaves the label unchanged.
                if (redEnvelopeVO.isPrivate() && redEnvelopeVO.isMineSend()) {
                    openDetail(context, packModel.id);
                } else {
                    // The open dialog is shown only when isOK holds. Otherwise the detail screen
                    // opens and the label stays as it is.
                    if (redEnvelopeVO.isOK()) {
                        showPackOpenDialog(context, targetUserId, packModel, new PackBaseDialog.EmptyDetailListener() {
                            @Override
                            public void goDetail(PackStatusBean statusBean) {
                                // Runs with the status that the open dialog passes back. A null
                                // status or a null redEnvelopeVO skips the labelling, the detail
                                // screen and the notice message.
                                if (statusBean != null) {
                                    PackInfoBean redEnvelopeVO = statusBean.redEnvelopeVO;
                                    if (redEnvelopeVO != null) {
                                        List<PackGotBean> list = new ArrayList<>();
                                        if (statusBean.list != null)
                                            list.addAll(statusBean.list);
                                        PackGotBean gotBean = null;
                                        // Same scan as in onItemClick: the first entry with
                                        // isMineGot marks the current user as a receiver. The
                                        // label is set only if such an entry exists, but the
                                        // detail screen opens either way.
                                        Iterator<PackGotBean> it = list.iterator();
                                        while (it.hasNext()) {
                                            PackGotBean bean = it.next();
                                            if (bean.isMineGot()) {
                                                gotBean = bean;
                                                break;
                                            }
                                        }
                                        if (gotBean != null) {
                                            applyExtra(v, position, message, "已领取");
                                        }
                                        openDetail(context, packModel.id);
                                        // The notice names the current user as sender and the
                                        // tapped message's sender as receiver.
                                        BaseUserBean sender = new BaseUserBean(UserManager.getInstance().getGDAccount(), UserManager.getInstance().getNickName(), UserManager.getInstance().getAvatar());
                                        // The name falls back step by step: own profile if
                                        // isMineSend, else the friend list, else the RongIM user
                                        // cache. If all of these miss, the name stays the raw user
                                        // ID and the icon stays null. A cached user with no
                                        // portrait gets an empty icon instead of null.
                                        String name = targetUserId, icon = null;
                                        if (redEnvelopeVO.isMineSend()) {
                                            name = UserManager.getInstance().getNickName();
                                            icon = UserManager.getInstance().getAvatar();
                                        } else {
                                            UserBean user = FriendManager.getInstance().getFriend(targetUserId);
                                            if (user != null) {
                                                name = user.getFriendName();
                                                icon = user.getAvatar();
                                            } else {
                                                UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetUserId);
                                                if (info != null) {
                                                    name = info.getName();
                                                    if (info.getPortraitUri() != null) {
                                                        icon = info.getPortraitUri().toString();
                                                    } else {
                                                        icon = "";
                                                    }
                                                }
                                            }
                                        }
                                        BaseUserBean got = new BaseUserBean(targetUserId, name, icon);
                                        // The notice carries the conversation, the packet, both
                                        // users, whether the packet is now empty, and the original
                                        // message ID as text; for example, message ID 42 becomes
                                        // "42".
                                        Message msg = PackGotMessage.obtain(message.getTargetId(), type, packModel, sender, got, redEnvelopeVO.isEmpty(), String.valueOf(message.getMessageId()));
                                        // If the current user sent the packet, a non-private
                                        // notice is only inserted locally as already sent, and a
                                        // private one is not recorded at all. Otherwise the notice
                                        // is sent with "如意红包" as push content.
                                        if (redEnvelopeVO.isMineSend()) {
                                            if (!redEnvelopeVO.isPrivate())
                                                RongIM.getInstance().insertOutgoingMessage(type, message.getTargetId(), Message.SentStatus.SENT, msg.getContent(), null);
                                        } else {
                                            RongIM.getInstance().sendMessage(msg, "如意红包", null, null);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        openDetail(context, packModel.id);
                    }
                }
            }
        }
    }


    /**
     * Opens the detail screen with the packet ID as the string extra "packId"; for example, 7
     * becomes "7".
     */
    private void openDetail(Context context, int id) {
        Intent intent = new Intent(context, PackDetailActivity.class);
        intent.putExtra("packId", String.valueOf(id));
        // The context comes from a view and may not be an Activity, and Android requires NEW_TASK
        // to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limits intent resolution to this app's own package.
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Stores a status label in the message's extra through RongIMClient. Only on success is the
     * in-memory UIMessage updated and the row rebound, so the new label appears only after the
     * store succeeds. Errors are ignored, which leaves both the stored and the shown label
     * unchanged.
     */
    private void applyExtra(View v, int pos, UIMessage message, String extra) {
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                message.setExtra(extra);
                bindView(v, pos, message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Each of these helpers only builds and shows a dialog. The id argument is the tapped
     * message's sender ID, and the listener, where given, is how the dialog reaches the detail
     * screen.
     */
    private void showPackEmptyCanDetailDialog(Context context, String id, PackBaseDialog.DetailListener listener) {
        new PackEmptyDialog(context, id, listener).show();
    }

    private void showPackGotCanDetailDialog(Context context, String id, double amount, PackBaseDialog.DetailListener listener) {
        new PackGotDialog(context, id, amount, listener).show();
    }

    private void showPackOpenDialog(Context context, String id, PackBean packModel, PackBaseDialog.DetailListener listener) {
        new PackOpenDialog(context, id, packModel, listener).show();
    }

    private void showPackOutDateCanDetailDialog(Context context, String id, PackBaseDialog.DetailListener listener) {
        new PackOutDateDialog(context, id, listener).show();
    }

    /**
     * The same expired dialog with no listener, used for packets the current user did not send.
     */
    private void showPackOutDateDialog(Context context, String id) {
        new PackOutDateDialog(context, id, null).show();
    }


    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with attachToRoot false, so the parent's layout params apply but the list adds
        // the view itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_im_custom_pack, group, false);
        ViewHolder mHolder = new ViewHolder();
        mHolder.rootView = mView;
        mHolder.icon = (ImageView) mView.findViewById(R.id.iv_custom_pack_icon);
        mHolder.title = (TextView) mView.findViewById(R.id.tv_custom_pack_title);
        mHolder.statusText = (TextView) mView.findViewById(R.id.tv_custom_pack_status);
        mView.setTag(mHolder);
        return mView;
    }

    @Override
    public void bindView(View view, int position, PackMessage content, UIMessage message) {
        // extra holds the status label written by applyExtra. Null or empty means no outcome has
        // been recorded yet.
        String extra = message.getExtra();
        ViewHolder mHolder = (ViewHolder) view.getTag();
        // Sent and received messages use different backgrounds and count different label sets as
        // opened. For example, a received message with "已过期" gets the opened bubble background but
        // the unopened icon, because the icon check below does not include that label.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            if (TextUtils.equals(extra, "已被领取") || TextUtils.equals(extra, "已领取") || TextUtils.equals(extra, "已过期")) {
                mHolder.rootView.setBackgroundResource(R.mipmap.pack_dialog_opened);
            } else {
                mHolder.rootView.setBackgroundResource(R.mipmap.pack_dialog_not_open);
            }
        } else {
            if (TextUtils.equals(extra, "已被领完") || TextUtils.equals(extra, "已领取") || TextUtils.equals(extra, "已过期")) {
                mHolder.rootView.setBackgroundResource(R.mipmap.pack_bubble_opened);
            } else {
                mHolder.rootView.setBackgroundResource(R.mipmap.pack_bubble_not_open);
            }
        }
        // The icon shows as opened only for the two claimed labels and the emptied label.
        if (TextUtils.equals(extra, "已被领取") || TextUtils.equals(extra, "已领取") || TextUtils.equals(extra, "已被领完")) {
            mHolder.icon.setImageResource(R.mipmap.icon_red_packet_opened_44);
        } else {
            mHolder.icon.setImageResource(R.mipmap.icon_red_packet_no_open_44);
        }
        PackBean packModel = content.getPackModel();
        mHolder.title.setText(packModel.getNote());
        // The status text is hidden when there is no label, so a fresh packet shows only its note.
        if (TextUtils.isEmpty(extra)) {
            mHolder.statusText.setVisibility(View.GONE);
        } else {
            mHolder.statusText.setVisibility(View.VISIBLE);
        }
        mHolder.statusText.setText(extra);
    }

    @Override
    public Spannable getContentSummary(PackMessage content) {
        // Summary text is a fixed prefix plus the note; for example, the note "Happy" gives
        // "[如意红包]Happy". An empty or null note gives the prefix alone.
        PackBean packModel = content.getPackModel();
        if (!TextUtils.isEmpty(packModel.getNote())) {
            return new SpannableString("[如意红包]" + packModel.getNote());
        }
        return new SpannableString("[如意红包]");
    }

    @Override
    public void onItemClick(View view, int position, PackMessage content, UIMessage message) {
        Context context = view.getContext();
        // The message sender is passed on as the counterpart user for the dialogs, the name lookup
        // and the notice.
        String targetUserId = message.getSenderUserId();
        PackBean packModel = content.getPackModel();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", packModel.getID());
        // The status is fetched on every tap, so the decision uses the server's current state
        // rather than the stored label.
        Observable<BaseModel<PackStatusBean>> packStatusRX = ApiManager.getApiServer().packStatusRX(queryMap);
        new EntityOb<PackStatusBean>() {
            @Override
            public void onDataDeal(boolean isSuc, int code, PackStatusBean packStatusBean, String msg) {
                // Dispatch needs both the status bean and its redEnvelopeVO. If either is missing,
                // the server's message is shown in a toast instead.
                if (packStatusBean != null) {
                    PackInfoBean redEnvelopeVO = packStatusBean.redEnvelopeVO;
                    if (redEnvelopeVO != null) {
                        List<PackGotBean> list = new ArrayList<>();
                        if (packStatusBean.list != null)
                            list.addAll(packStatusBean.list);
                        PackGotBean gotBean = null;
                        // gotPack for dealPack is true when any receiver entry is flagged
                        // isMineGot. The loop stops at the first such entry.
                        Iterator<PackGotBean> it = list.iterator();
                        while (it.hasNext()) {
                            PackGotBean bean = it.next();
                            if (bean.isMineGot()) {
                                gotBean = bean;
                                break;
                            }
                        }
                        dealPack(view, position, message, context, targetUserId, packModel, message.getConversationType(), redEnvelopeVO, gotBean != null);
                        return;
                    }
                }
                ToastUtils2.getInstance().show(msg);
            }
        }.bindObed(packStatusRX);
    }
}
