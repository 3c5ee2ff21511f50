/*
 * Tests the group features on Robolectric with three accounts: owner a and friends b and c, who
 * are not friends with each other. Each test switches accounts with as(), creates groups directly
 * through the API with group(), then drives the screens. Results are checked in three places: the
 * server through info, members and member, the local Room tables through roles, localGroup and
 * waitLocal, and the IM history through notices and texts. Native graphics mode gives bitmaps real
 * pixels, which scanCode needs to decode a QR picture. In these tests role 0 is the owner, role 1
 * a plain member and role 2 an admin.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kyleduo.switchbutton.SwitchButton;
import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.GroupApplyActivity;
import com.yc.chat.activity.GroupCreateByUserActivity;
import com.yc.chat.activity.GroupForbiddenActivity;
import com.yc.chat.activity.GroupForwardActivity;
import com.yc.chat.activity.GroupInviteActivity;
import com.yc.chat.activity.GroupListActivity;
import com.yc.chat.activity.GroupManagementsActivity;
import com.yc.chat.activity.GroupManagerActivity;
import com.yc.chat.activity.GroupMemberListActivity;
import com.yc.chat.activity.GroupNoticeActivity;
import com.yc.chat.activity.GroupQRCodeDisplayActivity;
import com.yc.chat.activity.GroupSetManagementsActivity;
import com.yc.chat.activity.GroupSettingActivity;
import com.yc.chat.activity.GroupUsersOptAddActivity;
import com.yc.chat.activity.GroupUsersOptRemoveActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.activity.WebViewActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.db.AppDatabase;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

/**
 * Groups: create, list, settings, members, admins and owner, mute, invitations, join by QR and the
 * group notices, with three accounts (owner a, friends b and c) on the server stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupsTest extends AppTestBase {
    private String a, b, c;

    @Before
    public void accounts() throws Exception {
        // replies to the previous test's last requests arrive before anyone is logged in here
        for (int i = 0; i < 3; i++) {
            // Three rounds of 200 ms, each followed by idle, let tasks posted by those late
            // replies run before new accounts are made.
            Thread.sleep(200);
            idle();
        }
        a = newUser("owner");
        b = newUser("bob");
        c = newUser("cat");
        server.makeFriends(a, b);
        server.makeFriends(a, c);
    }

    @Test
    public void createGroupFromFriendsOpensItsChat() throws Exception {
        as(a);
        GroupCreateByUserActivity act = start(GroupCreateByUserActivity.class);
        // ivOpt is the pick toggle inside a friend's row.
        click(waitRow(act, nick(b)).findViewById(R.id.ivOpt));
        click(waitRow(act, nick(c)).findViewById(R.id.ivOpt));
        click(find(act.getHeader().getTextView(R.id.titleTVMenu), "确定"));
        confirmInput("");
        assertEquals("请输入群组名称", toast());
        confirmInput("周末小队");

        Intent chat = waitStarted("the group chat");
        assertEquals("/conversation/group", chat.getData().getPath());
        String gid = chat.getData().getQueryParameter("targetId");
        assertEquals("周末小队", info(gid).groupName);
        assertEquals(3, members(gid).size());
        assertEquals(a, members(gid).get(0).userAccount);
        assertEquals(0, members(gid).get(0).role);
        assertTrue(act.isFinishing());
        // The history is filled by a callback, so the notice count is polled rather than read
        // once.
        waitFor("the create notice row", () -> notices(gid).size() == 1);
        waitLocal(gid, 3);
    }

    @Test
    public void aPickedFriendWhoIsRemovedIsLeftOutOfTheNewGroup() throws Exception {
        as(a);
        GroupCreateByUserActivity act = start(GroupCreateByUserActivity.class);
        click(waitRow(act, nick(b)).findViewById(R.id.ivOpt));
        click(waitRow(act, nick(c)).findViewById(R.id.ivOpt));
        AtomicReference<Object> deleted = new AtomicReference<>();
        // Any reply ends the wait below; its content is not checked.
        ApiManager.getApiServer().friendDelete(body("friendAccount", c)).observeForever(deleted::set);
        waitFor("a deleted c", () -> deleted.get() != null);
        // The server deletion alone does not change the picker; removing c from the local friends
        // is what makes the row disappear.
        FriendManager.getInstance().deleteFriend(c);
        waitFor("c's row gone", () -> find(act.getWindow().getDecorView(), nick(c)) == null);
        click(find(act.getHeader().getTextView(R.id.titleTVMenu), "确定"));
        confirmInput("两人群");
        // Waits for any toast and then checks its text, so a wrong reply fails on the text rather
        // than on a timeout.
        waitFor("the reply", () -> toast() != null);
        assertEquals("创建成功", toast());
        String gid = waitStarted("the group chat").getData().getQueryParameter("targetId");
        assertEquals(2, members(gid).size());
    }

    @Test
    public void groupListOpensAGroupChat() throws Exception {
        as(a);
        String gid = group("读书会", b);
        GroupListActivity act = start(GroupListActivity.class);
        waitFor("the group's row", () -> find(act.getWindow().getDecorView(), "1个群聊") != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) act.binding.recyclerView.getAdapter();
        assertEquals("读书会", ((GroupInfoBean) adapter.getData().get(0)).groupName);
        click(act.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        Intent chat = nextStarted();
        assertEquals("/conversation/group", chat.getData().getPath());
        assertEquals(gid, chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void aChangedMemberRowReplacesItsCellInTheGrid() throws Exception {
        as(a);
        String gid = group("换角色", b, c);
        GroupSettingActivity act = settings(gid);
        app.chat.contact.GroupManager.getInstance().addManagement(gid, Collections.singletonList(b));
        waitFor("b shown as an admin", () -> shown(act).stream().anyMatch(u -> b.equals(u.userAccount) && u.role == 2));
        // Three members plus the two cells that follow the members for an owner; a count of 6
        // would mean b's changed row was added instead of replacing its cell.
        assertEquals(3 + 2, act.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void ownerEditsTheGroupSettings() throws Exception {
        as(a);
        String gid = group("旧名", b, c);
        GroupSettingActivity act = settings(gid);
        assertEquals(View.VISIBLE, act.binding.vManage.getVisibility());
        assertEquals(View.VISIBLE, act.binding.vClose.getVisibility());

        click(act.binding.vName);
        confirmInput("新名");
        waitFor("rename", () -> "新名".equals(info(gid).groupName));
        click(act.binding.vMarkName);
        confirmInput("老大");
        waitFor("my nickname", () -> "老大".equals(member(gid, a).qunNickName));
        waitFor("my nickname shown", () -> "老大".contentEquals(act.binding.tvMarkName.getText()));
        // A count of 3 + 2 means three members and the owner's two extra cells.
        waitFor("the owner's grid of three", () -> act.binding.vCheckJoin.isShown() && act.binding.recyclerView.getAdapter().getItemCount() == 3 + 2);

        click(act.binding.vNote);
        // Starts the intent the click fired, here the notice editor.
        GroupNoticeActivity notice = start(nextStarted());
        type(notice.binding.etNote, "周六聚餐");
        click(notice.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("announcement", () -> "周六聚餐".equals(info(gid).announcement));
        // The saved announcement also goes to members as an "@所有人" text, which is looked for in
        // b's pending messages on the server.
        waitFor("the @all text to b", () -> server.pendingMessages(b).toString().contains("@所有人 周六聚餐"));
        assertTrue(notice.isFinishing());

        // Each switch's listener reacts with a toast, which is checked straight away without
        // waiting.
        act.binding.switchNoDisturb.setChecked(true);
        assertEquals("消息免打扰已开启", toast());
        act.binding.switchTop.setChecked(true);
        assertEquals("置顶成功", toast());

        // An 8 × 8 PNG written to a temporary file is enough for the upload.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // upload is private, so reflection makes it accessible and calls it with the file's path.
        java.lang.reflect.Method upload = GroupSettingActivity.class.getDeclaredMethod("upload", String.class);
        upload.setAccessible(true);
        upload.invoke(act, png.getPath());
        // The group's avatar becomes an http URL once the server has taken the file.
        waitFor("avatar upload", () -> info(gid).avatar.startsWith("http"));

        click(act.binding.vQRCode);
        GroupQRCodeDisplayActivity qr = start(nextStarted());
        assertEquals("新名", qr.binding.tvName.getText().toString());
        click(act.binding.vComplaint);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The complaint page opens with complainType=2 in its URL.
        assertTrue(web.getStringExtra("url").contains("complainType=2"));
        click(act.binding.vDeleteHistory);
        clickText(act, "确定");
        assertEquals("删除成功", toast());
    }

    @Test
    public void clearingTheAnnouncementSendsNoEmptyAtAll() throws Exception {
        as(a);
        String gid = group("公告群", b);
        call(ApiManager.getApiServer().groupInfoUpdateRX(body("groupId", gid, "announcement", "周六聚餐")));
        GroupNoticeActivity notice = start(withTarget(GroupNoticeActivity.class, gid).putExtra("textData", "周六聚餐"));
        type(notice.binding.etNote, "");
        click(notice.getHeader().getTextView(R.id.titleTVMenu));
        // Saving an empty announcement first asks for confirmation.
        clickText(notice, "确定");
        waitFor("cleared", () -> info(gid).announcement.isEmpty() && notice.isFinishing());
        assertEquals(Collections.emptyList(), texts(gid));
    }

    @Test
    public void memberQuitsAndOwnerDismisses() throws Exception {
        as(a);
        String gid = group("散伙群", b, c);
        as(b);
        GroupSettingActivity member = settings(gid);
        assertEquals(View.GONE, member.binding.vClose.getVisibility());
        click(member.binding.vExit);
        clickText(member, "确定");
        waitFor("b quits", () -> member(gid, b) == null && member.isFinishing());
        waitLocal(gid, 2);

        as(a);
        GroupSettingActivity owner = settings(gid);
        click(owner.binding.vClose);
        clickText(owner, "确定");
        // info turns any failed reply into null, which is how a dismissed group shows here.
        waitFor("dismissed", () -> info(gid) == null && owner.isFinishing());
        waitFor("dismissed locally", () -> localGroup(gid) == null);
    }

    @Test
    public void aMemberWhoQuitsNoLongerListsTheGroup() throws Exception {
        as(a);
        String gid = group("退出群", b, c);
        as(b);
        // The messages tab's ListView, taken through helpers in ConversationsTest.
        ListView chats = ConversationsTest.rows(ConversationsTest.list(start(MainActivity.class)));
        waitFor("the group's row", () -> listed(chats, gid));
        GroupSettingActivity act = settings(gid);
        click(act.binding.vExit);
        clickText(act, "确定");
        waitFor("b quits", () -> member(gid, b) == null && act.isFinishing());
        waitFor("the group gone from b's tables", () -> localGroup(gid) == null);
        GroupListActivity groups = start(GroupListActivity.class);
        assertNull(find(groups.getWindow().getDecorView(), "退出群"));
        waitFor("the group's row gone", () -> !listed(chats, gid));
        assertTrue(RongIMClient.getInstance().getConversationList().stream().noneMatch(conv -> gid.equals(conv.getTargetId())));
    }

    @Test
    public void membersListInviteAndRemove() throws Exception {
        as(a);
        String gid = group("成员群", b);
        waitLocal(gid, 2);
        GroupMemberListActivity list = start(withTarget(GroupMemberListActivity.class, gid));
        waitRow(list, nick(b));
        assertNotNull(find(list.getWindow().getDecorView(), "群主"));
        click(waitRow(list, nick(b)));
        Intent profile = nextStarted();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b, profile.getStringExtra("gdAccount"));

        GroupUsersOptAddActivity add = start(withTarget(GroupUsersOptAddActivity.class, gid));
        click(waitRow(add, nick(c)).findViewById(R.id.ivOpt));
        click(add.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("invite", add::isFinishing);
        // The invitation reaches c as a command notification ("RC:CmdNtf") among c's pending
        // messages.
        assertTrue(server.pendingMessages(c).toString().contains("RC:CmdNtf"));

        GroupSettingActivity settings = settings(gid);
        // With members a and b in positions 0 and 1, position 3 is the second extra cell, which
        // opens the remove screen.
        click(settings.binding.recyclerView.getLayoutManager().findViewByPosition(2 + 1));
        GroupUsersOptRemoveActivity remove = start(nextStarted());
        click(waitRow(remove, nick(b)).findViewById(R.id.ivOpt));
        click(remove.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("b removed", () -> member(gid, b) == null && remove.isFinishing());
        waitLocal(gid, 1);
        // Only a remains, followed by the two extra cells.
        waitFor("the grid without b", () -> settings.binding.recyclerView.getAdapter().getItemCount() == 1 + 2);
    }

    @Test
    public void memberSearchStaysFilteredWhenTheMembersReload() throws Exception {
        as(a);
        String gid = group("搜索群", b, c);
        waitLocal(gid, 3);
        GroupMemberListActivity list = start(withTarget(GroupMemberListActivity.class, gid));
        waitRow(list, nick(c));
        type(list.binding.etSearch, nick(b));
        // Advances the main looper 400 ms so that filtering scheduled after typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("only b", () -> find(list.getWindow().getDecorView(), nick(c)) == null);
        app.chat.contact.GroupManager.getInstance().addManagement(gid, Collections.singletonList(b));
        waitFor("b shown as an admin", () -> find(list.getWindow().getDecorView(), "管理员") != null);
        assertNull(find(list.getWindow().getDecorView(), nick(c)));
    }

    @Test
    public void onlyOwnerOrAdminsMayKickOrMute() throws Exception {
        as(a);
        String gid = group("规矩群", b, c);
        as(b);
        GroupSettingActivity act = settings(gid);
        assertEquals(View.GONE, act.binding.vForbidden.getVisibility());
        // 3 + 1 is three members and one extra cell; the remove cell a plain member lacks accounts
        // for the difference from the owner's 3 + 2.
        waitFor("3 members and no remove cell", () -> act.binding.recyclerView.getAdapter().getItemCount() == 3 + 1);
        waitLocal(gid, 3);

        GroupUsersOptRemoveActivity remove = start(withTarget(GroupUsersOptRemoveActivity.class, gid));
        click(waitRow(remove, nick(c)).findViewById(R.id.ivOpt));
        click(remove.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("refusal", () -> "只有群主或管理员可以操作".equals(toast()));
        // Clears the recorded toasts, so the same refusal from the kick cannot satisfy the wait
        // after the mute.
        org.robolectric.shadows.ShadowToast.reset();
        GroupForbiddenActivity mute = start(withTarget(GroupForbiddenActivity.class, gid));
        ((SwitchButton) waitRow(mute, nick(c)).findViewById(R.id.switchButton)).setChecked(true);
        waitFor("refusal", () -> "只有群主或管理员可以操作".equals(toast()));
        assertNotNull(member(gid, c));
        assertFalse(member(gid, c).forbidden);
        waitFor("c's switch back off", () -> !((SwitchButton) row(mute.getWindow().getDecorView(), nick(c)).findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void adminsAndOwnerTransfer() throws Exception {
        as(a);
        String gid = group("管理群", b, c);
        waitLocal(gid, 3);
        GroupManagerActivity manager = start(withTarget(GroupManagerActivity.class, gid));
        click(manager.binding.managerLl);
        GroupManagementsActivity admins = start(nextStarted());
        click(waitRow(admins, "添加管理员"));
        GroupSetManagementsActivity pick = start(nextStarted());
        click(waitRow(pick, nick(b)));
        click(pick.getHeader().getTextView(R.id.titleTVMenu));
        clickText(pick, "确定");
        waitFor("b is admin", () -> member(gid, b).role == 2 && pick.isFinishing());
        waitFor("admin row", () -> find(admins.getWindow().getDecorView(), nick(b)) != null);
        // The counter on the manager screen reads "1/5" once b is an admin.
        assertEquals("1/5", manager.viewModel.managerNum.get());

        click(row(admins.getWindow().getDecorView(), nick(b)));
        clickText(admins, "确定");
        waitFor("b is no admin", () -> member(gid, b).role == 1);

        click(manager.binding.ownerLl);
        GroupForwardActivity forward = start(nextStarted());
        click(waitRow(forward, nick(c)));
        clickText(forward, "确定");
        waitFor("c owns the group", () -> member(gid, c).role == 0 && forward.isFinishing());
        assertEquals(1, member(gid, a).role);
        // The transfer screen returns the new owner's account in its result intent.
        assertEquals(c, shadowOf(forward).getResultIntent().getStringExtra("ownerAccount"));
    }

    @Test
    public void mutedMemberCannotSend() throws Exception {
        as(a);
        String gid = group("禁言群", b, c);
        waitLocal(gid, 3);
        GroupForbiddenActivity act = start(withTarget(GroupForbiddenActivity.class, gid));
        ((SwitchButton) waitRow(act, nick(b)).findViewById(R.id.switchButton)).setChecked(true);
        waitFor("b muted", () -> member(gid, b).forbidden);

        as(b);
        assertEquals(RongIMClient.ErrorCode.USER_MUTED, sendError(gid));
    }

    @Test
    public void muteAllMutesThePlainMembers() throws Exception {
        as(a);
        String gid = group("全员禁言", b, c);
        click(settings(gid).binding.vForbidden);
        GroupForbiddenActivity act = start(nextStarted());
        waitRow(act, nick(c));
        ((SwitchButton) act.binding.vContainer.findViewById(R.id.switchButton)).setChecked(true);
        waitFor("the reply", () -> toast() != null);
        assertEquals("已禁言", toast());
        assertTrue(member(gid, b).forbidden && member(gid, c).forbidden);
        assertFalse(member(gid, a).forbidden);

        as(c);
        assertEquals(RongIMClient.ErrorCode.USER_MUTED, sendError(gid));
    }

    /** Sends a text to the group as the logged-in member and waits for its error. */
    private RongIMClient.ErrorCode sendError(String gid) {
        AtomicReference<RongIMClient.ErrorCode> error = new AtomicReference<>();
        RongIM.getInstance().sendMessage(Message.obtain(gid, Conversation.ConversationType.GROUP, TextMessage.obtain("hi")), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        error.set(errorCode);
                    }
                });
        waitFor("send refused", () -> error.get() != null);
        return error.get();
    }

    @Test
    public void invitationsAcceptRefuseAndClear() throws Exception {
        as(a);
        String g1 = group("一群", b);
        String g2 = group("二群", b);
        invite(g1, c);
        invite(g2, c);
        as(c);
        GroupApplyActivity act = start(GroupApplyActivity.class);
        // The row text is built from a's nickname and the group name, as the screen shows it.
        click(waitRow(act, nick(a) + "想邀请您加入一群群聊,请确认").findViewById(R.id.tvRight));
        waitFor("c joins", () -> member(g1, c) != null && find(act.getWindow().getDecorView(), "已同意") != null);
        // Acceptance must also reach c's local tables, not only the server.
        waitFor("c in the local tables", () -> roles(g1).containsKey(c));
        click(row(act.getWindow().getDecorView(), nick(a) + "想邀请您加入二群群聊,请确认").findViewById(R.id.tvLeft));
        waitFor("refused", () -> find(act.getWindow().getDecorView(), "已拒绝") != null);
        assertNull(member(g2, c));

        row(act.getWindow().getDecorView(), "已同意").performLongClick();
        clickText(act, "确定");
        waitFor("one cleared", () -> adapterSize(act) == 1);
        click(act.getHeader().getTextView(R.id.titleTVMenu));
        clickText(act, "确定");
        waitFor("all cleared", () -> adapterSize(act) == 0);
    }

    @Test
    public void joinByQrCodeAndVerification() throws Exception {
        String d = newUser("dan");
        as(a);
        String gid = group("扫码群", b);
        as(b);
        // The code is read from b's card, so later scans count as b's invitation, which is why
        // both approval rows name b.
        String code = scanCode(gid);
        as(c);
        scanned(code);
        GroupInviteActivity join = start(nextStarted());
        waitFor("group card", () -> join.binding.enter.getVisibility() == View.VISIBLE);
        click(join.binding.enter);
        waitFor("c joins", () -> member(gid, c) != null);
        waitLocal(gid, 3);

        as(a);
        GroupSettingActivity act = settings(gid);
        click(act.binding.vCheckJoin);
        clickText(act, "需要验证");
        // ifValidate is 1 once "需要验证" is picked.
        waitFor("verification on", () -> info(gid).ifValidate == 1);
        as(d);
        scanned(code);
        GroupInviteActivity ask = start(nextStarted());
        waitFor("group card", () -> ask.binding.enter.getVisibility() == View.VISIBLE);
        click(ask.binding.enter);
        waitFor("request sent", () -> "已发送入群申请，等待群主或管理员审核".equals(toast()));
        assertNull(member(gid, d));
        as(a);
        GroupApplyActivity apply = start(GroupApplyActivity.class);
        // a's approval row names b as the inviter and d as the one joining.
        click(waitRow(apply, nick(b) + "想邀请" + nick(d) + "加入扫码群群聊,请确认").findViewById(R.id.tvRight));
        waitFor("approved", () -> "已同意".equals(toast()));
        as(d);
        apply = start(GroupApplyActivity.class);
        click(waitRow(apply, nick(b) + "想邀请您加入扫码群群聊,请确认").findViewById(R.id.tvRight));
        waitFor("d joins", () -> member(gid, d) != null);
    }

    @Test
    public void groupNoticesUpdateTheLocalTables() throws Exception {
        as(a);
        String gid = group("通知群", b, c);
        waitLocal(gid, 3);
        call(ApiManager.getApiServer().groupInfoUpdateRX(body("groupId", gid, "groupName", "改名群")));
        call(ApiManager.getApiServer().groupInfoUpdateRX(body("groupId", gid, "announcement", "公告")));
        call(ApiManager.getApiServer().updateGroupRoleRX(body("groupId", gid, "userAccountList", Collections.singletonList(b), "role", 2)));
        waitFor("admin", () -> Integer.valueOf(2).equals(roles(gid).get(b)));
        call(ApiManager.getApiServer().updateGroupRoleRX(body("groupId", gid, "userAccountList", Collections.singletonList(b), "role", 1)));
        waitFor("no admin", () -> Integer.valueOf(1).equals(roles(gid).get(b)));
        // groupGoOut and groupForward return LiveData, so they go through live() rather than
        // call().
        live(ApiManager.getApiServer().groupGoOut(body("groupId", gid, "userAccountList", Collections.singletonList(c))));
        live(ApiManager.getApiServer().groupForward(body("groupId", gid, "manageUserAccount", b)));

        waitFor("notice rows", () -> notices(gid).size() == 6);
        assertTrue(notices(gid).contains("修改群名称为改名群"));
        // roles sorts by account, and "bob_…" sorts before "owner_…", so b, now owner (0), is
        // listed before a (1); c has been removed.
        waitFor("local roles", () -> roles(gid).toString().equals("{" + b + "=0, " + a + "=1}"));
        waitFor("local name", () -> "改名群".equals(localGroup(gid).groupName) && "公告".equals(localGroup(gid).announcement));

        as(b);
        // b is the owner after groupForward, so b closes the group.
        live(ApiManager.getApiServer().groupClose(body("groupId", gid)));
        waitFor("group gone locally", () -> localGroup(gid) == null && roles(gid).isEmpty());
    }

    // ---- helpers ----

    /**
     * Logs in (over the previous account, whose requests still in flight keep a valid token), then
     * joins the IM relay and loads the friends, as the main screen does.
     */
    private void as(String account) throws Exception {
        resetApp();
        new LoginViewModel(app()).login(account, PASSWORD, false);
        waitFor("login of " + account, () -> account.equals(UserManager.getInstance().getGDAccount()));
        IMManager.getInstance().connectIM(UserManager.getInstance().getInfo(), true);
        FriendManager.getInstance().loadFriend();
        waitFor("IM of " + account, () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /** The nickname newUser gave the account. */
    private static String nick(String account) {
        return account.substring(0, account.indexOf('_'));
    }

    /**
     * Reads the arguments as alternating key and value, e.g. body("groupId", gid, "role", 2) gives
     * {groupId=gid, role=2}. Keys must be Strings, an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Subscribes on the io scheduler and blocks for the first reply, failing with the server's msg
     * when success is false.
     */
    private static void call(Observable<BaseModel<Object>> request) {
        BaseModel<Object> model = request.subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(model.msg, model.success);
    }

    /** A group the logged-in user makes with these friends. */
    private String group(String name, String... friends) {
        AtomicReference<BaseModel<GroupInfoBean>> reply = new AtomicReference<>();
        ApiManager.getApiServer().groupCreate(body("groupName", name, "userAccountList", Arrays.asList(friends))).observeForever(reply::set);
        waitFor("group " + name, () -> reply.get() != null);
        assertTrue(reply.get().msg, reply.get().success);
        return reply.get().data.id;
    }

    private void invite(String gid, String account) {
        live(ApiManager.getApiServer().groupComeOn(body("groupId", gid, "userAccountList", Collections.singletonList(account))));
    }

    /** Sends a request declared as LiveData and waits for its success. */
    private void live(LiveData<BaseModel<Object>> request) {
        AtomicReference<BaseModel<Object>> reply = new AtomicReference<>();
        request.observeForever(reply::set);
        waitFor("reply", () -> reply.get() != null);
        assertTrue(reply.get().msg, reply.get().success);
    }

    /** The group on the server as the logged-in user sees it (null when it is gone). */
    private GroupInfoBean info(String gid) {
        // Blocks for the server's reply and returns null for any unsuccessful one, not only for a
        // dismissed group.
        BaseModel<GroupInfoBean> model = ApiManager.getApiServer().groupInfoRX(body("groupId", gid)).subscribeOn(Schedulers.io()).blockingFirst();
        return model.success ? model.data : null;
    }

    private List<GroupUserBean> members(String gid) {
        GroupInfoBean group = info(gid);
        // An empty list when the group is gone, so member then returns null.
        return group == null ? Collections.<GroupUserBean>emptyList() : group.userGroupInfoList;
    }

    private GroupUserBean member(String gid, String account) {
        for (GroupUserBean m : members(gid)) {
            if (m.userAccount.equals(account)) {
                return m;
            }
        }
        return null;
    }

    /** Members and roles in the local tables, by account (sorted). */
    private Map<String, Integer> roles(String gid) {
        // A TreeMap keyed by account, so toString lists entries in account order, which the role
        // check in groupNoticesUpdateTheLocalTables relies on.
        Map<String, Integer> out = new TreeMap<>();
        for (GroupUserEntity e : AppDatabase.getInstance().getGroupInfoDao().getGroupAllUserInfoRX(gid).blockingFirst()) {
            out.put(e.userBean.userAccount, e.userBean.role);
        }
        return out;
    }

    private GroupInfoBean localGroup(String gid) {
        // Only groups stored for the current account are searched, by id.
        for (GroupInfoBean g : AppDatabase.getInstance().getGroupInfoDao().getGroupListRX(UserManager.getInstance().getGDAccount()).blockingFirst()) {
            if (g.id.equals(gid)) {
                return g;
            }
        }
        return null;
    }

    private void waitLocal(String gid, int count) {
        // Polls until the local member count is exactly count, neither more nor less.
        waitFor("local members of " + gid, () ->
                AppDatabase.getInstance().getGroupInfoDao().getGroupAllUserInfoRX(gid).blockingFirst().size() == count);
    }

    /** Texts of the notice rows in the group's conversation. */
    private List<String> notices(String gid) {
        return history(gid, InformationNotificationMessage.class, InformationNotificationMessage::getMessage);
    }

    /** Texts of the text messages in the group's conversation. */
    private List<String> texts(String gid) {
        return history(gid, TextMessage.class, TextMessage::getContent);
    }

    /** The given text of each message of the given type in the group's conversation. */
    private <T extends MessageContent> List<String> history(String gid, Class<T> type, Function<T, String> text) {
        List<String> out = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, gid, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message m : messages) {
                            if (type.isInstance(m.getContent())) {
                                out.add(text.apply(type.cast(m.getContent())));
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return out;
    }

    private GroupSettingActivity settings(String gid) {
        // The screen is only opened once the group is in the local tables.
        waitFor("the group in the local tables", () -> localGroup(gid) != null);
        GroupSettingActivity act = start(withTarget(GroupSettingActivity.class, gid));
        // the owner and the other members come from two queries: wait for both
        waitFor("settings of " + gid, () -> act.binding.tvName.getText().length() > 0
                && shown(act).stream().anyMatch(u -> u.role == 0) && shown(act).stream().anyMatch(u -> u.role != 0));
        return act;
    }

    @SuppressWarnings("unchecked")
    private static List<GroupUserBean> shown(GroupSettingActivity act) {
        // The grid's adapter is the app's BaseAdapter, whose data holds the members shown.
        return ((com.yc.chat.base.BaseAdapter<GroupUserBean, ?>) act.binding.recyclerView.getAdapter()).getData();
    }

    /** The code the QR card of the logged-in member shows, read from its picture as a scanner would. */
    private String scanCode(String gid) throws Exception {
        GroupQRCodeDisplayActivity card = start(withTarget(GroupQRCodeDisplayActivity.class, gid));
        waitFor("the QR picture", () -> card.binding.ivCode.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) card.binding.ivCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The scanner hands the code back to the add-friend screen (request 999). */
    private void scanned(String code) {
        AddFriendActivity scan = start(AddFriendActivity.class);
        // Calls onActivityResult directly with request code 999 and the code in EXTRA_KEY_QRCODE,
        // so the next started intent is the join screen.
        scan.onActivityResult(999, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_QRCODE", code));
    }

    private Intent withTarget(Class<? extends Activity> cls, String gid) {
        // The group screens read the group id from the targetId extra.
        return new Intent(app(), cls).putExtra("targetId", gid);
    }

    private Intent waitStarted(String what) {
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue; the one-element array lets the
        // lambda keep the one that ends the wait.
        waitFor(what, () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types into the latest input dialog and confirms it. */
    private void confirmInput(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type((EditText) dialog.findViewById(R.id.input_edit), text);
        click(dialog.findViewById(R.id.positive_button));
    }

    private View waitRow(Activity act, String text) {
        waitFor("a row " + text, () -> find(act.getWindow().getDecorView(), text) != null);
        // Waits for the text, then returns the whole row holding it.
        return row(act.getWindow().getDecorView(), text);
    }

    /** The list row that shows text. */
    private static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row shows " + text, view);
        // Climbs until the view's parent is a RecyclerView, so the returned view is the row
        // itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether the messages tab lists the conversation of group gid. */
    private static boolean listed(ListView chats, String gid) {
        // Scans every conversation in the tab's adapter for one whose target is gid.
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if (gid.equals(((UIConversation) chats.getAdapter().getItem(i)).getConversationTargetId())) {
                return true;
            }
        }
        return false;
    }

    private static int adapterSize(GroupApplyActivity act) {
        // Counts the adapter's data items, not its item count.
        return ((BaseQuickAdapter<?, ?>) act.binding.recyclerView.getAdapter()).getData().size();
    }
}
