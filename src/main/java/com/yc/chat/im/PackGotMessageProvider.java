/*
 * Renders a red-packet-claimed message as one centred line: an icon, then
 * "<claimer>领取了<sender>的红包", with "红包" opening the packet's detail page when tapped. bindView and
 * getSummary resolve both names the same way. The current user becomes "你"; otherwise the name
 * comes from the FriendManager friend name, then the cached Rong UserInfo, then the name carried
 * in the message, and falls back to the ID if the result is empty. bindView writes styled,
 * clickable spans into the recycled row's TextView, while getSummary returns the same wording as
 * plain text. The 1dp pixel size and scaled icon are computed once per provider instance and
 * shared by every bound row.
 */
package com.yc.chat.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.activity.PackDetailActivity;
import com.yc.chat.manager.FriendManager;
import com.yc.chat.model.BaseUser;
import com.yc.chat.model.PackModel;
import com.yc.chat.model.UserModel;
import com.yc.chat.util.ScreenUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * 融云自定义红包领取消息的message展现视图实现类
 */
@ProviderTag(
        messageContent = PackGotMessage.class,
        showReadState = false,
        showProgress = false,
        showPortrait = false,
        centerInHorizontal = true,
        showWarning = false,
        showSummaryWithName = false,
        hide = false
)
public class PackGotMessageProvider extends IContainerItemProvider.MessageProvider<PackGotMessage> {

    // 1dp 对应的px
    private final int size = ScreenUtil.dip2px(1);

    //缩放红包icon
    private final Bitmap bitmap = ImageUtils.compressByScale(ImageUtils.getBitmap(R.drawable.icon_pack), size * 12, size * 16, true);

    /**
     * 加载新布局
     */
    @Override
    public View newView(Context context, ViewGroup group) {
        //加载新的布局
        View view = LayoutInflater.from(context).inflate(R.layout.message_pack_got_message, null);

        //使用内部类快速初始化View
        ViewHolder holder = new ViewHolder();
        // The holder keeps the views so bindView can reach rc_msg through getTag on reused rows
        // without another findViewById.
        holder.rootView = view;
        holder.rc_msg = view.findViewById(R.id.rc_msg);

        //绑定ViewHolder
        view.setTag(holder);

        // bindView casts v.getTag() to ViewHolder, so every row it receives must come from this
        // method.
        return view;
    }

    @Override
    public Spannable getContentSummary(PackGotMessage data) {
        // Returns null; the readable text for this message type is built in getSummary(UIMessage)
        // instead.
        return null;
    }

    @Override
    public void bindView(View v, int position, PackGotMessage content, UIMessage message) {

        //获取ViewHolder
        ViewHolder holder = (ViewHolder) v.getTag();


        //如果红包、领取者或发送者任一为空,那么不做处理
        PackModel pack = content.getPackModel();
        BaseUser receiverUser = content.getPackGotUserModel();
        BaseUser sendUser = content.getPackSentUserModel();

        if (pack == null || receiverUser == null || sendUser == null) {
            // Rows are recycled, so the text is cleared explicitly; otherwise an incomplete
            // message would keep showing the previous row's sentence.
            holder.rc_msg.setText(null);
            return;
        }

        boolean isAloneChat;
        boolean isClearlyPack;

        // Only non-private conversations get the "你发"/"你自己发" wording and the "all claimed" suffix;
        // a private chat just says "你".
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            isAloneChat = true;
        } else {
            isAloneChat = false;
        }
        // Read here but used only when the current user is the sender in a non-private chat.
        isClearlyPack = content.isPackEmpty();

        // The IDs are the last fallback. Names are tried in this order: friend name, cached Rong
        // UserInfo, then the name in the message. Any empty name falls back to the ID.
        String senderName = sendUser.getId();
        // IDs are the starting value, so a name is still shown even when every lookup below yields
        // nothing.
        String receiverName = receiverUser.getId();
        String suffix = "";


        if (receiverUser.isMe()) {
            receiverName = "你";
        } else {
            /*先从内存中取出FriendModel*/
            UserModel friendModel = FriendManager.getInstance().getFriend(receiverUser.getId());
            // A friend entry wins even if its friend name is empty; that case is caught by the ID
            // fallback further down.
            if (friendModel != null) {
                receiverName = friendModel.getFriendName();
            } else {
                //使用融云当中的UserInfo属性
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(receiverUser.getId());
                // A cached UserInfo is taken even if its name is null or empty; the later
                // emptiness check restores the ID.
                if (userInfo != null) {
                    receiverName = userInfo.getName();
                } else {
                    if (!TextUtils.isEmpty(receiverUser.getName())) {
                        receiverName = receiverUser.getName();
                    }
                }
            }
        }

        //发送者
        if (sendUser.isMe()) {
            if (isAloneChat) {
                senderName = "你";
            } else {
                // Example: in a group, the current user sent the packet, a friend named Li claimed
                // it, and isPackEmpty() is true; the line reads "Li领取了你发的红包 , 红包已被领完".
                senderName = receiverUser.isMe() ? "你自己发" : "你发";
                if (isClearlyPack) {
                    suffix = " , 红包已被领完";
                }
            }
        } else {
            /*先从内存中取出FriendModel*/
            UserModel friendModel = FriendManager.getInstance().getFriend(sendUser.getId());
            if (friendModel != null) {
                senderName = friendModel.getFriendName();
            } else {
                //使用融云当中的UserInfo属性
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(sendUser.getId());
                if (userInfo != null) {
                    senderName = userInfo.getName();
                } else {
                    if (!TextUtils.isEmpty(sendUser.getName())) {
                        senderName = sendUser.getName();
                    }
                }
            }
        }

        // Final guard: any empty result from the lookups reverts to the ID, so the sentence never
        // shows a blank name.
        if (TextUtils.isEmpty(receiverName)) {
            receiverName = receiverUser.getId();
        }
        if (TextUtils.isEmpty(senderName)) {
            senderName = sendUser.getId();
        }

        // SpanUtils applies setClickSpan and setForegroundColor to the segment just appended, so
        // only "红包" is tappable and coloured. The names, "的" and the suffix keep the TextView's
        // default style.
        SpanUtils spanUtils = SpanUtils.with(holder.rc_msg)
                //添加一个图片
                .appendImage(bitmap)
                //添加一个空格
                .appendSpace(size * 10)
                //添加 %s 领取了 %s
                .append(receiverName + "领取了" + senderName)
                //添加  "的"
                .append("的")
                //添加  ”红包“
                .append("红包")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //跳转红包详情
                        goPackDetail(widget.getContext(), pack.id);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link styling first, and the two lines below
                        // then override its colour and underline.
                        super.updateDrawState(ds);

                        //改变TextView中的颜色
                        ds.setColor(Color.parseColor("#ECC490"));
                        //设置不添加下划线
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#ECC490"));
        //红包已领完的提示
        spanUtils.append(suffix);
        // Because SpanUtils.with received holder.rc_msg, create() builds the text and also sets it
        // on that TextView.
        spanUtils.create();

        //设置item的高亮颜色
        holder.rc_msg.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public Spannable getSummary(UIMessage data) {
        // The cast relies on this provider being registered only for PackGotMessage through the
        // ProviderTag.
        PackGotMessage content = (PackGotMessage) data.getContent();

        //如果红包、领取者或发送者任一为空,那么不做处理
        PackModel pack = content.getPackModel();
        BaseUser receiverUser = content.getPackGotUserModel();
        BaseUser sendUser = content.getPackSentUserModel();

        if (pack == null || receiverUser == null || sendUser == null) {
            // Returns fixed placeholder text rather than null when the packet, claimer or sender
            // is missing.
            return new SpannableStringBuilder("历史脏数据不用处理,防止crash的");
        }

        boolean isAloneChat;
        boolean isClearlyPack;


        if (data.getConversationType() == Conversation.ConversationType.PRIVATE) {
            isAloneChat = true;
        } else {
            isAloneChat = false;
        }
        isClearlyPack = content.isPackEmpty();

        // This name resolution duplicates bindView step for step; a change to one must be mirrored
        // in the other or the summary and the row will disagree.
        String senderName = sendUser.getId();
        String receiverName = receiverUser.getId();
        String suffix = "";

        if (receiverUser.isMe()) {
            receiverName = "你";
        } else {
            /*先从内存中取出FriendModel*/
            UserModel friendModel = FriendManager.getInstance().getFriend(receiverUser.getId());
            if (friendModel != null) {
                receiverName = friendModel.getFriendName();
            } else {
                //使用融云当中的UserInfo属性
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(receiverUser.getId());
                if (userInfo != null) {
                    receiverName = userInfo.getName();
                } else {
                    if (!TextUtils.isEmpty(receiverUser.getName())) {
                        receiverName = receiverUser.getName();
                    }
                }
            }
        }


        //发送者
        if (sendUser.isMe()) {
            if (isAloneChat) {
                senderName = "你";
            } else {
                senderName = receiverUser.isMe() ? "你自己发" : "你发";
                if (isClearlyPack) {
                    suffix = " , 红包已被领完";
                }
            }
        } else {
            /*先从内存中取出FriendModel*/
            UserModel friendModel = FriendManager.getInstance().getFriend(sendUser.getId());
            if (friendModel != null) {
                senderName = friendModel.getFriendName();
            } else {
                //使用融云当中的UserInfo属性
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(sendUser.getId());
                if (userInfo != null) {
                    senderName = userInfo.getName();
                } else {
                    if (!TextUtils.isEmpty(sendUser.getName())) {
                        senderName = sendUser.getName();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(receiverName)) {
            receiverName = receiverUser.getId();
        }
        if (TextUtils.isEmpty(senderName)) {
            senderName = sendUser.getId();
        }
        // Same wording as the row, but with no icon, spacing, colour or click span.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                //添加 %s 领取了 %s
                .append(receiverName)
                .append("领取了")
                .append(senderName)
                //添加  "的"
                .append("的")
                //添加  ”红包“
                .append("红包");
        spannableStringBuilder.append(suffix);
        return spannableStringBuilder;
    }

    /**
     * Left empty; the only tap action is the click span on "红包".
     */
    @Override
    public void onItemClick(View view, int position, PackGotMessage data, UIMessage message) {

    }

    /*红包领取页面*/
    private void goPackDetail(Context context, int packId) {
        Intent intent = new Intent(context, PackDetailActivity.class);
        // The ID is sent as a String extra, so the receiver must read it as a string, not an int.
        intent.putExtra("packId", String.valueOf(packId));
        // Required when the context is not an Activity; otherwise startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricts the explicit intent to this app's own package.
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 快速初始化View中的组件
     */
    private static class ViewHolder {
        //根布局
        View rootView;
        //内容
        TextView rc_msg;
    }
}
