/*
 * Renders PackGotMessage, a notice that a red packet was claimed, as a centred one-line row with a
 * packet icon, and builds the matching list summary. getSummary and bindView resolve names the
 * same way. The current user becomes "你". Anyone else gets their friend name, else the cached Rong
 * user name, else the name carried in the message, with the user id as the last fallback. bindView
 * also makes part of the sentence open PackDetailActivity for the packet id. If the packet,
 * claimer or sender model is missing, the summary reads "无效数据" and the row text is cleared.
 */
package chat.message.provider;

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

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.activity.PackDetailActivity;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.PackBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.im.message.PackGotMessage;

import com.yc.chat.util.ScreenUtil;

import app.chat.contact.FriendManager;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import com.yc.chat.R;

@ProviderTag(
        messageContent = PackGotMessage.class,
        showProgress = false,
        hide = false,
        showWarning = false,
        showReadState = false,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true)
public class PackGotProvider extends IContainerItemProvider.MessageProvider<PackGotMessage> {
    public static class PackGotViewHolder {
        public TextView text;
        public View root;

        private PackGotViewHolder() {}
    }

    /**
     * One dp converted to pixels, computed once per provider instance. It sets the icon size and
     * the gap after the icon.
     */
    public final int oneDp = ScreenUtil.dip2px(1);

    /**
     * The packet icon is decoded and scaled to 12×16 dp once, when the provider is created, and
     * every row reuses the same Bitmap. For example, at 3 px per dp the icon becomes 36×48 px.
     */
    public final Bitmap packIcon = ImageUtils.compressByScale(
            ImageUtils.getBitmap(com.yc.chat.R.drawable.rc_pack_icon),
            oneDp * 12, oneDp * 16, true);

    /**
     * Passes the packet id as the String extra "packId". NEW_TASK lets the call start the activity
     * from a context that is not an Activity. setPackage limits the intent to this app's package.
     */
    private void goPackDetail(Context cxt, int packId) {
        Intent intent = new Intent(cxt, PackDetailActivity.class);
        intent.putExtra("packId", String.valueOf(packId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(cxt.getPackageName());
        cxt.startActivity(intent);
    }

    @Override
    public Spannable getSummary(UIMessage uiMessage) {
        PackGotMessage message = (PackGotMessage) uiMessage.getContent();

        PackBean packModel = message.getPackModel();

        BaseUserBean packGotUserModel =
                message.getPackGotUserModel();

        BaseUserBean packSentUserModel =
                message.getPackSentUserModel();

        // If any of the three models is missing, the fixed invalid-data text is returned before
        // any of them is dereferenced below.
        if (packModel == null
                || packGotUserModel == null
                || packSentUserModel == null) {
            return new SpannableStringBuilder("无效数据");
        }

        boolean privateChat =
                uiMessage.getConversationType() == Conversation.ConversationType.PRIVATE;

        // The suffix stays "" except in one case: the current user sent the packet, the chat is
        // not private, and isPackEmpty() is true.
        String packEmptyTip = "";

        boolean packEmpty = message.isPackEmpty();

        // Both names start as user ids. Later lookups replace them only when they find something,
        // so an unresolved user still appears by id.
        String packSendUser = packSentUserModel.id();

        String packGotUser = packGotUserModel.id();

        boolean gotMe = packGotUserModel.isMe();

        if(gotMe){
            packGotUser = "你";
        }else{
            // For another user, the friend-list name is used first, then Rong's cached user info,
            // then the name inside the message. A friend or cache entry wins even when its name is
            // empty; the checks after this block restore the id in that case.
            UserBean friend = FriendManager.getInstance().getFriend(packGotUserModel.id());

            if(friend != null){
                packGotUser = friend.getFriendName();
            }else{
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(packGotUserModel.id());

                if(userInfo != null){
                    packGotUser = userInfo.getName();
                }else if(!TextUtils.isEmpty(packGotUserModel.name())){
                    packGotUser = packGotUserModel.name();
                }
            }
        }

        // In a private chat the sender is simply "你". In a group the sender becomes "你自己发" when
        // the current user also claimed the packet, otherwise "你发". For example, another member
        // claiming your group packet reads "<name>领取了你发的红包".
        if (packSentUserModel.isMe()) {
            if (privateChat) {
                packSendUser = "你";
            }else{
                if(gotMe){
                    packSendUser = "你自己发";
                }else{
                    packSendUser = "你发";
                }

                if(packEmpty){
                    packEmptyTip = " , 红包已被领完";
                }
            }
        }else{
            UserBean friend = FriendManager.getInstance().getFriend(packSentUserModel.id());

            if(friend != null){
                packSendUser = friend.getFriendName();
            }else{
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(packSentUserModel.id());

                if(userInfo != null){
                    packSendUser = userInfo.getName();
                }else if(!TextUtils.isEmpty(packSentUserModel.name())){
                    packSendUser = packSentUserModel.name();
                }
            }
        }

        // A lookup that produced an empty name is reverted to the user id here.
        if(TextUtils.isEmpty(packGotUser)){
            packGotUser = packGotUserModel.id();
        }

        if(TextUtils.isEmpty(packSendUser)){
            packSendUser = packSentUserModel.id();
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        // The sentence runs claimer, "领取了", sender, "的", "红包", then the optional suffix. For
        // example, claiming your own group packet that is now empty gives "你领取了你自己发的红包 , 红包已被领完".
        spanBuilder.append(packGotUser)
                .append("领取了").append(packSendUser).append("的").append("红包");

        spanBuilder.append(packEmptyTip);

        return spanBuilder;
    }

    @Override
    public View newView(Context cxt, ViewGroup parent) {
        View view = LayoutInflater.from(cxt).inflate(com.yc.chat.R.layout.rc_redpack_got_message_item, null);
        PackGotViewHolder tag = new PackGotViewHolder();
        tag.root = view;
        tag.text = (TextView) view.findViewById(R.id.rc_msg);
        view.setTag(tag);
        return view;
    }

    @Override
    public void bindView(View v, int position, PackGotMessage content, UIMessage message) {
        PackGotViewHolder h = (PackGotViewHolder) v.getTag();

        PackBean packModel = content.getPackModel();

        BaseUserBean packGotUserModel =
                content.getPackGotUserModel();

        BaseUserBean packSentUserModel =
                content.getPackSentUserModel();

        // Clearing the text keeps a recycled view from showing the previous row's sentence.
        if (packModel == null
                || packGotUserModel == null
                || packSentUserModel == null) {
            h.text.setText(null);
            return;
        }

        // From here to the id fallbacks, names are resolved exactly as in getSummary. A change to
        // one should be made in the other as well, or the row and the list summary will disagree.
        boolean privateChat =
                message.getConversationType() == Conversation.ConversationType.PRIVATE;

        String packEmptyTip = "";

        boolean packEmpty = content.isPackEmpty();

        String packSendUser = packSentUserModel.id();

        String packGotUser = packGotUserModel.id();

        boolean gotMe = packGotUserModel.isMe();

        if(gotMe){
            packGotUser = "你";
        }else{
            UserBean friend = FriendManager.getInstance().getFriend(packGotUserModel.id());

            if(friend != null){
                packGotUser = friend.getFriendName();
            }else{
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(packGotUserModel.id());

                if(userInfo != null){
                    packGotUser = userInfo.getName();
                } else if(!TextUtils.isEmpty(packGotUserModel.name())){
                    packGotUser = packGotUserModel.name();
                }
            }
        }

        if (packSentUserModel.isMe()) {
            if (privateChat) {
                packSendUser = "你";
            }else{
                if(gotMe){
                    packSendUser = "你自己发";
                }else{
                    packSendUser = "你发";
                }

                if(packEmpty){
                    packEmptyTip = " , 红包已被领完";
                }
            }
        }else{
            UserBean friend = FriendManager.getInstance().getFriend(packSentUserModel.id());

            if(friend != null){
                packSendUser = friend.getFriendName();
            }else{
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(packSentUserModel.id());

                if(userInfo != null){
                    packSendUser = userInfo.getName();
                } else if(!TextUtils.isEmpty(packSentUserModel.name())){
                    packSendUser = packSentUserModel.name();
                }
            }
        }

        if(TextUtils.isEmpty(packGotUser)){
            packGotUser = packGotUserModel.id();
        }

        if(TextUtils.isEmpty(packSendUser)){
            packSendUser = packSentUserModel.id();
        }

        // The icon and a 10 dp space come first. The click span and colour attach to the last
        // segment appended before them, "红包", so only that word opens the packet details.
        SpanUtils spanUtils =
                SpanUtils.with(h.text).appendImage(packIcon)
                .appendSpace(oneDp * 10)
                .append(packGotUser + "领取了" + packSendUser).append("的").append("红包")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // packModel is the local that was checked for null above. The click
                        // therefore uses the packet id captured when the row was bound.
                        goPackDetail(widget.getContext(), packModel.id);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#ECC490"));
                        ds.setUnderlineText(false);
                    }
                }).setForegroundColor(Color.parseColor("#ECC490"))
                ;

        // The suffix is appended after the click span, so it stays outside the clickable segment.
        spanUtils.append(packEmptyTip);

        // create() writes the built text into h.text, because the builder was started with
        // SpanUtils.with(h.text).
        spanUtils.create();

        // A transparent highlight stops a pressed-state background from being drawn behind the
        // clickable word.
        h.text.setHighlightColor(0);
    }

    @Override
    public Spannable getContentSummary(PackGotMessage messageContent) {
        // Returns null; the list text for this type comes from getSummary(UIMessage) above.
        return null;
    }

    @Override
    public void onItemClick(View v, int position, PackGotMessage content, UIMessage message) {

    }
}
