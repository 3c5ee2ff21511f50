/*
 * Renders red-packet chat messages and handles taps on them. newView inflates a row and stores a
 * ViewHolder in its tag, and bindView reads that holder to pick the bubble, icon and status text
 * from the message's local extra string. A tap asks the server for the packet's status and works
 * out whether the current user already claimed it. deal then walks a decision tree of expired,
 * empty, private and sender-is-me to choose a dialog, the detail screen, or both. Status labels
 * are written back through setExtraData, which stores them on the message and redraws the row, so
 * the extra string is the state that tapping and drawing share.
 */
package com.yc.chat.im;

import com.yc.chat.model.ModelMapper;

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
import com.yc.chat.manager.FriendManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.manager.UserInfoManager;
import com.yc.chat.model.BaseUser;
import com.yc.chat.model.PackGotModel;
import com.yc.chat.model.PackInfoModel;
import com.yc.chat.model.PackModel;
import com.yc.chat.model.PackStatusModel;
import com.yc.chat.model.UserModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.viewholder.PackBaseDialog;
import com.yc.chat.viewholder.PackEmptyDialog;
import com.yc.chat.viewholder.PackGotDialog;
import com.yc.chat.viewholder.PackOpenDialog;
import com.yc.chat.viewholder.PackOutDateDialog;

import io.reactivex.Observable;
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
import java.util.List;
import java.util.Map;

/**
 * 红包
 */
@ProviderTag(messageContent = PackMessage.class, showReadState = false, showWarning = false, showProgress = false,
        showSummaryWithName = false, centerInHorizontal = false, hide = false, showPortrait = true)
public class PackMessageProvider extends IContainerItemProvider.MessageProvider<PackMessage> {


    @Override
    public void bindView(View v, int position, PackMessage content, UIMessage message) {
        // The current user is the sender when the sender id matches the account id from
        // UserInfoManager; this picks the right-hand bubble set.
        boolean isMe = TextUtils.equals(message.getSenderUserId(), UserInfoManager.getInstance().getGDAccount());
        String extra = message.getExtra();
        ViewHolder holder = (ViewHolder) v.getTag();
        if (isMe) {
            // On the sender side the opened background is used for "已被领取", "已领取" or "已过期"; any
            // other extra, including null or empty, keeps the closed bubble.
            if (TextUtils.equals(extra, "已被领取") || TextUtils.equals(extra, "已领取")
                    || TextUtils.equals(extra, "已过期")) {
                holder.v.setBackgroundResource(R.drawable.icon_pack_bg_open_right);
            } else {
                holder.v.setBackgroundResource(R.drawable.icon_pack_bg_right);
            }
        } else {
            // The receiver side lists "已被领完" instead of "已被领取" among its opened states, alongside
            // "已领取" and "已过期".
            if (TextUtils.equals(extra, "已被领完") || TextUtils.equals(extra, "已领取")
                    || TextUtils.equals(extra, "已过期")) {
                holder.v.setBackgroundResource(R.drawable.icon_pack_bg_open_left);
            } else {
                holder.v.setBackgroundResource(R.drawable.icon_pack_bg_left);
            }
        }

        // The icon switches to the opened image only for the three claimed or emptied labels, so
        // an expired packet keeps the closed icon.
        if (TextUtils.equals(extra, "已被领取") || TextUtils.equals(extra, "已领取")
                || TextUtils.equals(extra, "已被领完")) {
            holder.iv.setImageResource(R.drawable.icon_pack_open);
        } else {
            holder.iv.setImageResource(R.drawable.icon_pack);
        }

        PackModel model = content.getPackModel();
        // The bubble title is the note carried in the message content, not the server state.
        holder.tvName.setText(model.getNote());

        // With no stored extra the status line is hidden, so a fresh packet shows only its note.
        if (TextUtils.isEmpty(extra)) {
            holder.tvOpen.setVisibility(View.GONE);
        } else {
            holder.tvOpen.setVisibility(View.VISIBLE);
        }

        holder.tvOpen.setText(extra);

    }

    /**
     * Saves a status label as the message's local extra through the IM client. Only once that
     * succeeds does it copy the label onto the in-memory UIMessage and rebind the same row, so the
     * new label shows at once. On error nothing changes, and the row keeps its old label until the
     * next successful write.
     */
    private void setExtraData(final View view,
                              final int position,
                              final UIMessage message,
                              final String extra) {
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                message.setExtra(extra);
                // Calls the inherited three-argument bindView, which reaches the bindView above
                // and re-reads message.getExtra().
                bindView(view, position, message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * Builds the conversation-list preview: the fixed "[如意红包]" prefix, followed by the note when
     * the note is not empty. For example, the note "Happy" gives "[如意红包]Happy".
     */
    @Override
    public Spannable getContentSummary(PackMessage data) {
        PackModel model = data.getPackModel();

        if (!TextUtils.isEmpty(model.getNote())) {
            return new SpannableString("[如意红包]" + model.getNote());
        } else {
            return new SpannableString("[如意红包]");
        }

    }

    /**
     * Starts the tap flow by asking the server for the packet's current status; nothing is shown
     * until the reply arrives in onDataDeal.
     */
    @Override
    public void onItemClick(final View view,
                            final int position,
                            PackMessage content,
                            final UIMessage message) {
        final Context context = view.getContext();
        // The message sender is the packet sender; this id goes to every dialog and becomes the
        // recipient side of the claim notice.
        final String targetID = message.getSenderUserId();
        final PackModel pack = content.getPackModel();
        Map<String, Object> params = new HashMap<>();
        params.put("id", pack.getID());
        // The request body holds only the packet id; ModelMapper converts the raw response into a
        // BaseModel of PackStatusModel.
        Observable<BaseModel<PackStatusModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().packStatusRX(params), PackStatusModel.class);
        new EntityOb<PackStatusModel>() {
            @Override
            public void onDataDeal(boolean success,
                                   int code,
                                   PackStatusModel model,
                                   String msg) {
                // Without a status object or its packet info nothing can be decided, so the server
                // message is shown as a toast and the tap ends.
                if (model == null || model.redEnvelopeVO == null) {
                    ToastUtils2.getInstance().show(msg);
                    return;
                }
                PackInfoModel packInfoModel = model.redEnvelopeVO;
                // Copies the claim list into a new list so that a null list from the server
                // becomes an empty loop.
                List<PackGotModel> gotModels = new ArrayList<>();
                if (model.list != null) {
                    gotModels.addAll(model.list);
                }
                PackGotModel gotModel = null;
                // The first claim record flagged as the current user's decides hasGot; an empty
                // list means not yet claimed.
                for (PackGotModel tempModel : gotModels) {
                    if (tempModel.isMineGot()) {
                        gotModel = tempModel;
                        break;
                    }
                }

                deal(view, position, message, context, targetID,
                        pack, message.getConversationType(), packInfoModel, gotModel != null);

            }

        }.bindObed(observable);

    }

    /**
     * Picks what a tap does from the server's packet info plus hasGot. Expired is checked first,
     * then an emptied packet, then a packet with money left. Most branches also store a label
     * through setExtraData so the bubble redraws. Trace: not expired, not empty, hasGot false, not
     * private, isOK true leads to the open dialog, and on its result a claim notice is built and
     * sent.
     */
    private void deal(final View view,
                      final int position,
                      final UIMessage message,
                      final Context context,
                      final String targetID,
                      final PackModel pack,
                      final Conversation.ConversationType conversationType,
                      PackInfoModel packInfoModel,
                      boolean hasGot) {
        /**
         * 过期
         */
        if (packInfoModel.isExpired()) {
            // Expired packets are labelled "已过期" before any dialog, whoever sent them.
            setExtraData(view, position, message, "已过期");

            /**
             * 是自己的红包，过期了
             */
            if (packInfoModel.isMineSend()) {
                // Only the sender's expired dialog gets a listener, so only the sender can go on
                // from it to the detail screen; others get a dialog built with a null listener.
                showPackOutDateCanDetailDialog(context, targetID, new PackBaseDialog.SimplerListener() {
                    @Override
                    public void goDetail() {
                        goPackDetail(context, pack.id);
                    }
                });
            }
            /**
             * 不是自己的红包
             */
            else {
                showPackOutDateDialog(context, targetID);
            }
        }

        /**
         * 未过期
         */
        else {
            //已空了
            if (packInfoModel.isEmpty()) {

                /**
                 * 空了：是专属的
                 */
                if (packInfoModel.isPrivate()) {

                    /**
                     * 是自己的
                     */
                    if (packInfoModel.isMineSend()) {
                        setExtraData(view, position, message, "已被领取");
                        goPackDetail(context, pack.id);


                    }
                    /**
                     * 不是自己的
                     */
                    else {
                        // An emptied private packet sent to me is labelled "已领取" and shows the
                        // claimed dialog with the packet amount and a link to details.
                        setExtraData(view, position, message, "已领取");
                        showPackGotCanDetailDialog(context, targetID, pack.amount,
                                new PackBaseDialog.SimplerListener() {
                                    @Override
                                    public void goDetail() {
                                        goPackDetail(context, pack.id);
                                    }
                                });
                    }


                }
                /**
                 * 空了：是非专属的
                 */
                else {
                    /**
                     * 领过了
                     */
                    if (hasGot) {
                        // A non-private packet that is empty but has the current user in its claim
                        // list is labelled "已领取" and goes straight to details.
                        setExtraData(view, position, message, "已领取");
                        goPackDetail(context, pack.id);
                    }
                    /**
                     * 空了，且没领过
                     */
                    else {
                        // A non-private packet emptied before this user claimed is labelled "已被领完"
                        // and shows the empty dialog, which can lead on to details.
                        setExtraData(view, position, message, "已被领完");
                        showPackEmptyCanDetailDialog(context, targetID, new PackBaseDialog.SimplerListener() {
                            @Override
                            public void goDetail() {
                                goPackDetail(context, pack.id);
                            }
                        });
                    }
                }
            }
            /**
             * 没空
             */
            else {
                /**
                 * 领过了
                 */
                if (hasGot) {
                    /**
                     * 专属的
                     */
                    if (packInfoModel.isPrivate()) {
                        /**
                         * 是自己的
                         */
                        if (packInfoModel.isMineSend()) {
                            // With money left and already claimed, the same private split as the
                            // empty case applies: the sender goes straight to details and the
                            // recipient sees the claimed dialog.
                            setExtraData(view, position, message, "已被领取");
                            goPackDetail(context, pack.id);
                        }
                        /**
                         * 不是自己的
                         */
                        else {
                            setExtraData(view, position, message, "已领取");
                            showPackGotCanDetailDialog(context, targetID, pack.amount,
                                    new PackBaseDialog.SimplerListener() {
                                        @Override
                                        public void goDetail() {
                                            goPackDetail(context, pack.id);
                                        }
                                    });
                        }
                    }
                    /**
                     * 非专属的
                     */
                    else {
                        // A non-private packet the user already took from goes straight to details
                        // with the "已领取" label.
                        setExtraData(view, position, message, "已领取");
                        goPackDetail(context, pack.id);
                    }
                }

                /**
                 * 未领取
                 */
                else {
                    /**
                     * 自己发的专属的
                     */
                    if (packInfoModel.isPrivate()
                            && packInfoModel.isMineSend()) {
                        // An unclaimed private packet the current user sent opens only the detail
                        // page, and its label is left alone.
                        goPackDetail(context, pack.id);
                    }
                    /**
                     * 别人的，或者自己发的非专属的
                     */
                    else {
                        // isOK gates claiming; when it is false the tap only opens the detail
                        // page.
                        if (packInfoModel.isOK()) {
                            /**
                             * 可以领取
                             */
                            showPackOpenDialog(context, targetID, pack, new PackBaseDialog.SimplerListener() {
                                // Runs with the status the open dialog hands back; a null status
                                // or null packet info ends here without opening details.
                                @Override
                                public void goDetail(PackStatusModel model) {
                                    if (model == null || model.redEnvelopeVO == null) {
                                        return;
                                    }
                                    PackInfoModel packInfoModel = model.redEnvelopeVO;
                                    List<PackGotModel> gotModels = new ArrayList<>();
                                    if (model.list != null) {
                                        gotModels.addAll(model.list);
                                    }

                                    PackGotModel gotModel = null;
                                    for (PackGotModel tempModel : gotModels) {
                                        if (tempModel.isMineGot()) {
                                            gotModel = tempModel;
                                            break;
                                        }
                                    }
                                    // Only a claim record flagged as the current user's labels the
                                    // bubble "已领取"; the detail page opens either way.
                                    if (gotModel != null) {
                                        setExtraData(view, position, message, "已领取");
                                    }

                                    goPackDetail(context, pack.id);

                                    // The current user, as claimer, is the from side of the claim
                                    // notice.
                                    BaseUser fromUser = new BaseUser(UserInfoManager.getInstance().getGDAccount(),
                                            UserInfoManager.getInstance().getNickName(),
                                            UserInfoManager.getInstance().getAvatar());
                                    // Resolves the packet sender's display name and portrait: the
                                    // user's own profile when the user sent it, otherwise the
                                    // friend list, then the IM user cache. If both lookups fail,
                                    // the name stays the raw user id and the portrait stays null.
                                    String userName = targetID;
                                    String portrait = null;

                                    if (packInfoModel.isMineSend()) {
                                        userName = UserInfoManager.getInstance().getNickName();
                                        portrait = UserInfoManager.getInstance().getAvatar();

                                    }
                                    else {
                                        UserModel friendModel = FriendManager.getInstance().getFriend(targetID);
                                        if (friendModel == null) {
                                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetID);
                                            if (userInfo != null) {
                                                userName = userInfo.getName();
                                                // A missing portrait URI becomes an empty string
                                                // rather than null.
                                                portrait = userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString();
                                            }
                                        } else {
                                            userName = friendModel.getFriendName();
                                            portrait = friendModel.getAvatar();
                                        }


                                    }
                                    BaseUser toUser = new BaseUser(targetID, userName, portrait);

                                    // The notice carries the packet, both users, whether the
                                    // packet is now empty, and the id of the tapped message as a
                                    // string.
                                    Message packMessage = PackGotMessage.obtain(message.getTargetId(), conversationType, pack,
                                            fromUser, toUser, packInfoModel.isEmpty(), String.valueOf(message.getMessageId()));

                                    /**
                                     * 是自己发的红包
                                     */
                                    if (packInfoModel.isMineSend()) {
                                        /**
                                         * 专属的，不产生消息
                                         */
                                        if (packInfoModel.isPrivate()) {
                                            // A private packet claimed by its own sender produces
                                            // no notice at all.
                                            return;
                                        }
                                        // For the sender's own non-private packet, the notice is
                                        // inserted locally as an already-sent outgoing message, so
                                        // it appears in the chat without a send call.
                                        RongIM.getInstance().insertOutgoingMessage(conversationType, message.getTargetId(), Message.SentStatus.SENT, packMessage.getContent(), null);
                                        // Returning here keeps the sender's notice local; only
                                        // claims on someone else's packet reach the sendMessage
                                        // below, which uses "如意红包" as both push content and push
                                        // data.
                                        return;
                                    }

                                    /**
                                     * 不是自己的红包
                                     */
                                    RongIM.getInstance().sendMessage(packMessage, "如意红包", "如意红包", null);

                                }
                            });
                        }
                        /**
                         * 不可以领取
                         */
                        else {
                            // When isOK is false the tap opens only the detail page, with no label
                            // change.
                            goPackDetail(context, pack.id);
                        }

                    }
                }
            }
        }
    }

    /**
     * Expired dialog for a packet someone else sent; the null listener gives it no follow-on
     * action.
     */
    private void showPackOutDateDialog(Context context, String targetID) {
        PackOutDateDialog dialog = new PackOutDateDialog(context, targetID, null);
        dialog.show();
    }

    private void showPackEmptyCanDetailDialog(Context context, String targetID, PackBaseDialog.Listener listener) {
        PackEmptyDialog dialog = new PackEmptyDialog(context, targetID, listener);
        dialog.show();
    }

    private void showPackOutDateCanDetailDialog(Context context, String targetID, PackBaseDialog.Listener listener) {
        PackOutDateDialog dialog = new PackOutDateDialog(context, targetID, listener);
        dialog.show();
    }

    private void showPackGotCanDetailDialog(Context context, String targetID, double amount, PackBaseDialog.Listener listener) {
        PackGotDialog dialog = new PackGotDialog(context, targetID, amount, listener);
        dialog.show();
    }

    /**
     * Like the other dialog helpers, this builds the dialog with the sender id and a listener and
     * shows it at once; this one also receives the whole PackModel.
     */
    private void showPackOpenDialog(Context context, String targetID, final PackModel pack, final PackBaseDialog.Listener listener) {

        PackOpenDialog dialog = new PackOpenDialog(context, targetID, pack, listener);
        dialog.show();

    }

    /**
     * Opens the packet detail screen with the numeric id passed as a String extra under "packId".
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context, and setPackage
     * keeps the intent inside this app.
     */
    private void goPackDetail(Context context, int packID) {
        Intent intent = new Intent(context, PackDetailActivity.class);
        intent.putExtra("packId", String.valueOf(packID));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Inflates the row without a parent and stores a ViewHolder in its tag; bindView casts that
     * tag, so every row must come from here.
     */
    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.message_pack_message, null);
        ViewHolder holder = new ViewHolder();
        holder.v = v;
        holder.iv = v.findViewById(R.id.iv);
        holder.tvName = v.findViewById(R.id.tvName);
        holder.tvOpen = v.findViewById(R.id.tvOpen);
        v.setTag(holder);
        return v;
    }

    /**
     * Caches the row's views: v is the root whose background is swapped, iv the packet icon,
     * tvName the note and tvOpen the status label.
     */
    private static class ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvOpen;
        View v;
    }
}
