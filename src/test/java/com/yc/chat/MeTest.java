/*
 * Drives the me tab, the profile, settings, collections and web screens against the test server,
 * with a fresh account per test created and logged in by account(). Checks compare what a screen
 * shows with what the server holds, read directly through the API by serverUser and
 * serverCollects. Several tests then call loginElsewhere, after which the server refuses changes
 * from this device. Those tests assert that the screen keeps or restores its old value. Screens
 * opened by clicks are read back with nextStarted and, where the test continues in them, run with
 * start.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yc.chat.activity.AboutActivity;
import com.yc.chat.activity.CollectListActivity;
import com.yc.chat.activity.CollectShowActivity;
import com.yc.chat.activity.EditCollectTextActivity;
import com.yc.chat.activity.EditNameActivity;
import com.yc.chat.activity.EditSignActivity;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.activity.LoginActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.MineInfoActivity;
import com.yc.chat.activity.NotificationSettingActivity;
import com.yc.chat.activity.PicturePreviewActivity;
import com.yc.chat.activity.SecretSettingActivity;
import com.yc.chat.activity.SettingActivity;
import com.yc.chat.activity.StatusActivity;
import com.yc.chat.activity.UpdatePasswordActivity;
import com.yc.chat.activity.UpdatePayPasswordActivity;
import com.yc.chat.activity.WalletActivity;
import com.yc.chat.activity.WebViewActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.model.Collect;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.contact.UserManager;
import io.reactivex.schedulers.Schedulers;
import io.rong.message.TextMessage;

/** The me tab, my profile, settings, collections and web pages. */
public class MeTest extends AppTestBase {
    /**
     * The account for the current test. It is reused by loginElsewhere and by the login with a
     * changed password.
     */
    private String a;

    @Before
    public void account() {
        a = newUser("me");
        // Ends any existing session before logging in as the new account.
        UserManager.getInstance().logout();
        login(a);
    }

    private String started() {
        // Class name of the next started activity. It is used right after a click to check which
        // screen that click opened.
        return nextStarted().getComponent().getClassName();
    }

    private UserBean serverUser() {
        // Fetches the current user from the server on an IO thread and blocks for the first reply.
        // Assertions therefore see the server's copy, not the one cached in UserManager.
        return ApiManager.getApiServer().getUserInfo().subscribeOn(Schedulers.io()).blockingFirst().data;
    }

    @Test
    public void nicknameAndSignatureAreSavedOnlyWhenTheServerTakesThem() {
        MineInfoActivity info = start(MineInfoActivity.class);
        click(info.binding.vName);
        EditNameActivity name = start(nextStarted());
        // An empty name is refused with a toast and nothing is saved; a valid name is typed next.
        type(name.binding.etContent, "");
        click(name.getHeader().getTextView(R.id.titleTVMenu));
        assertEquals("内容不能为空", toast());
        type(name.binding.etContent, "新名字");
        click(name.getHeader().getTextView(R.id.titleTVMenu));
        // The editor finishes only after a successful save. At that point both UserManager and the
        // still-open MineInfoActivity show the new name.
        waitFor("saved", () -> name.isFinishing());
        assertEquals("新名字", UserManager.getInstance().getNickName());
        assertEquals("新名字", info.binding.tvName.getText().toString());

        click(info.binding.vSign);
        EditSignActivity sign = start(nextStarted());
        // Builds a signature of 100 characters, each 签, which must be saved and shown in full.
        StringBuilder longest = new StringBuilder();
        for (int i = 0; i < 100; i++) longest.append('签');
        type(sign.binding.etContent, longest.toString());
        click(sign.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("saved", () -> sign.isFinishing());
        assertEquals(longest.toString(), info.binding.tvSign.getText().toString());

        // the account logs in on another device: the server refuses this one's next change
        loginElsewhere(a);
        click(info.binding.vSign);
        EditSignActivity again = start(nextStarted());
        type(again.binding.etContent, "天天向上");
        click(again.getHeader().getTextView(R.id.titleTVMenu));
        // The server's refusal surfaces as this toast. The editor stays open and the info screen
        // keeps the long signature.
        waitFor("refused", () -> "您的账号已在其他设备登录".equals(toast()));
        assertFalse(again.isFinishing());
        assertEquals(longest.toString(), info.binding.tvSign.getText().toString());
    }

    @Test
    public void statusPrivacyAndAvatar() throws Exception {
        MineInfoActivity info = start(MineInfoActivity.class);
        click(info.binding.vStatus);
        StatusActivity status = start(nextStarted());
        // Choosing busy checks its radio button, updates the info screen's status text, and makes
        // the server report onlineStatus 2.
        click(status.binding.vBusy);
        waitFor("busy", () -> status.binding.rbBusy.isChecked());
        assertEquals("忙碌", info.binding.tvStatus.getText().toString());
        assertEquals(2, serverUser().onlineStatus);

        SecretSettingActivity secret = start(SecretSettingActivity.class);
        // The add-friend switch is flipped from whatever it shows; the server's needCheckFriend
        // must follow the new value.
        boolean check = secret.binding.switchAdd.isChecked();
        secret.binding.switchAdd.setChecked(!check);
        waitFor("privacy", () -> serverUser().needCheckFriend() == !check);

        // the picked (and cropped) picture is uploaded, then saved as the avatar
        File png = File.createTempFile("avatar", ".png");
        // The file holds only the first four bytes of the PNG signature.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // upload is private, so it is called by reflection with the file's path, skipping picking
        // and cropping.
        Method upload = MineInfoActivity.class.getDeclaredMethod("upload", String.class);
        upload.setAccessible(true);
        upload.invoke(info, png.getPath());
        // The avatar becomes an http URL once the upload and the save are done, and it must equal
        // the server's copy.
        waitFor("avatar", () -> UserManager.getInstance().getAvatar() != null && UserManager.getInstance().getAvatar().startsWith("http"));
        assertEquals(UserManager.getInstance().getAvatar(), serverUser().getAvatar());
        click(info.binding.vAvatar);
        // The avatar menu's 查看 entry opens PicturePreviewActivity with the avatar URL in the url
        // extra; tapping the photo closes the preview.
        clickText(info, "查看");
        Intent preview = nextStarted();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(UserManager.getInstance().getAvatar(), preview.getStringExtra("url"));
        PicturePreviewActivity p = start(preview);
        click(p.binding.photoView);
        assertTrue(p.isFinishing());

        // the account logs in on another device: refused privacy changes put each switch back
        loginElsewhere(a);
        boolean join = secret.binding.switchJoin.isChecked();
        secret.binding.switchJoin.setChecked(!join);
        // Each refused switch returns to its value before the flip. Join goes back to join. Add
        // goes back to !check, the value the server accepted earlier in this test.
        waitFor("join refused", () -> secret.binding.switchJoin.isChecked() == join);
        secret.binding.switchAdd.setChecked(check);
        waitFor("add refused", () -> secret.binding.switchAdd.isChecked() == !check);
        // The stranger-chat switch lives on the info screen, not the privacy screen, and is
        // refused the same way.
        boolean strangers = info.binding.switchAllowChat.isChecked();
        info.binding.switchAllowChat.setChecked(!strangers);
        waitFor("strangers refused", () -> info.binding.switchAllowChat.isChecked() == strangers);
    }

    @Test
    public void meTabOpensSettingsAndLogoutClearsTheSession() {
        MainActivity main = start(MainActivity.class);
        click(main.binding.rb5);
        // The me tab's views are found through the window's decor view, not through main.binding.
        View me = main.getWindow().getDecorView();
        click(me.findViewById(R.id.mine_change));
        assertEquals(WalletActivity.class.getName(), started());
        click(me.findViewById(R.id.mine_collection));
        assertEquals(CollectShowActivity.class.getName(), started());
        click(me.findViewById(R.id.setting_notification));
        assertEquals(NotificationSettingActivity.class.getName(), started());
        click(me.findViewById(R.id.setting_center));
        // The settings intent is kept so its result can be handed back to main further down.
        Intent settingsIntent = nextStarted();
        assertEquals(SettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

        SettingActivity settings = start(settingsIntent);
        click(settings.binding.vPassword);
        assertEquals(UpdatePasswordActivity.class.getName(), started());
        click(settings.binding.vPayPassword);
        assertEquals(UpdatePayPasswordActivity.class.getName(), started());
        click(settings.binding.vSecret);
        assertEquals(SecretSettingActivity.class.getName(), started());
        click(settings.binding.vAbout);
        assertEquals(AboutActivity.class.getName(), started());
        click(settings.binding.vExit);
        clickText(settings, "确定");
        // Confirming the logout dialog finishes settings with RESULT_OK.
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // Robolectric does not pass results between activities by itself, so the settings result
        // is delivered to main by hand. Main then ends the session, opens LoginActivity and
        // finishes.
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, null);
        idle();
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginPasswordChangeAndAboutUpdateCheck() {
        UpdatePasswordActivity act = start(UpdatePasswordActivity.class);
        type(act.binding.editPasswordOlder, PASSWORD);
        type(act.binding.editPassword, "NewPass99");
        type(act.binding.editPasswordRepeat, "NewPass98");
        click(act.binding.buttonPanel);
        // A repeat that differs from the new password is refused with this toast, and the screen
        // stays open.
        assertEquals("前后输入的密码不一致", toast());
        type(act.binding.editPasswordRepeat, "NewPass99");
        click(act.binding.buttonPanel);
        // The dialog's 继续修改 entry goes on with the change. The screen finishes once the server
        // accepts it.
        clickText(act, "继续修改");
        waitFor("changed", () -> act.isFinishing());
        UserManager.getInstance().logout();
        // Logging in again through LoginViewModel, without its screen, shows the server stored the
        // new password.
        new LoginViewModel(app()).login(a, "NewPass99", false);
        waitFor("login with the new password", () -> UserManager.getInstance().isLogin());

        // With the server's latest version at 1.0.0 the check reports 已经是最新版本. After switching to
        // 9.9.9, the same click shows a dialog with the update text.
        server.setLatestVersion("1.0.0", "", false);
        AboutActivity about = start(AboutActivity.class);
        click(about.binding.vVersion);
        waitFor("latest", () -> "已经是最新版本".equals(toast()));
        server.setLatestVersion("9.9.9", "新版本", false);
        click(about.binding.vVersion);
        waitFor("update dialog", () -> dialogText().contains("新版本"));
    }

    @Test
    public void aboutOffersAVersionWithATwoDigitPart() {
        // A version whose middle part has two digits must still be offered. Compared character by
        // character, 1.10.0 would sort before 1.3.9, the value restored below.
        server.setLatestVersion("1.10.0", "新版本", false);
        try {
            AboutActivity about = start(AboutActivity.class);
            click(about.binding.vVersion);
            waitFor("update dialog", () -> dialogText().contains("新版本"));
        } finally {
            // server is static and shared by the other tests, so its latest version is set back
            // even when the test fails.
            server.setLatestVersion("1.3.9", "", false);
        }
    }

    /**
     * Adds a collection entry directly through the API and blocks for the reply. A failed reply
     * fails the test with the server's msg.
     */
    private void collect(int mediaType, String content, String avatar) {
        Map<String, Object> body = new HashMap<>();
        body.put("mediaType", mediaType);
        body.put("content", content);
        body.put("avatar", avatar);
        body.put("sourceFrom", "我");
        BaseModel<Object> m = ApiManager.getApiServer().collectAddOb(body).subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(m.msg, m.success);
    }

    private List<CollectBean> serverCollects() {
        // collectList returns LiveData, so the first reply is captured with observeForever and
        // waited for.
        AtomicReference<BaseModel<List<CollectBean>>> reply = new AtomicReference<>();
        ApiManager.getApiServer().collectList(new HashMap<>()).observeForever(reply::set);
        waitFor("collections", () -> reply.get() != null);
        return reply.get().data;
    }

    /**
     * Both collection screens use a BaseQuickAdapter; the cast exposes its data and item
     * listeners.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void collectionsEditDeleteAndChoose() {
        collect(4, "甲", null);
        collect(4, "乙", null);
        collect(1, "{}", "http://img.example/c.png");
        collect(9, "{}", "http://img.example/s.gif");
        CollectShowActivity act = start(CollectShowActivity.class);
        RecyclerView list = act.binding.recyclerView;
        // All four entries must be in the adapter before rows are addressed by position.
        waitFor("rows", () -> list.getAdapter() != null && adapter(list).getData().size() == 4);

        // newest first: sticker, image, 乙, 甲; an image opens the preview, tapping 乙 edits that row
        adapter(list).getOnItemClickListener().onItemClick(adapter(list), list, 1);
        assertEquals(PicturePreviewActivity.class.getName(), started());
        adapter(list).getOnItemClickListener().onItemClick(adapter(list), list, 2);
        Intent edit = nextStarted();
        assertEquals(EditCollectTextActivity.class.getName(), edit.getComponent().getClassName());
        EditCollectTextActivity editor = start(edit);
        type(editor.binding.etContent, "乙改");
        click(editor.getHeader().getTextView(R.id.titleTVMenu));
        waitFor("edited", () -> editor.isFinishing());
        // The editor's result is handed back by hand. The list then updates row 2 in place and
        // leaves 甲 in row 3.
        shadowOf(act).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("乙改", ((CollectBean) adapter(list).getData().get(2)).content);
        assertEquals("甲", ((CollectBean) adapter(list).getData().get(3)).content);

        // forward a text: the forward screen gets it as a message
        adapter(list).getOnItemLongClickListener().onItemLongClick(adapter(list), list, 2);
        clickText(act, "转发");
        Intent forward = nextStarted();
        assertEquals(ForWardActivity.class.getName(), forward.getComponent().getClassName());
        assertEquals("乙改", ((TextMessage) forward.getParcelableArrayListExtra("forward_message_list").get(0)).getContent());

        // delete the image, then 甲
        for (int row : new int[]{1, 2}) {
            // left is the expected size after this deletion, taken before the click. Row 1 goes
            // first (the image), then row 2, which by then holds 甲. That leaves the sticker and
            // 乙改.
            int left = adapter(list).getData().size() - 1;
            adapter(list).getOnItemLongClickListener().onItemLongClick(adapter(list), list, row);
            clickText(act, "删除");
            waitFor("deleted", () -> adapter(list).getData().size() == left);
        }
        // The server must agree that two entries are left.
        assertEquals(2, serverCollects().size());
        assertEquals("乙改", ((CollectBean) adapter(list).getData().get(1)).content);

        // In Choose mode a tap returns the row as a Collect in the collect extra and finishes the
        // screen. Row 1 there is 乙改.
        CollectListActivity choose = start(new Intent(app(), CollectListActivity.class).putExtra("mode", CollectListActivity.Mode.Choose));
        RecyclerView rows = choose.binding.recyclerView;
        waitFor("choose rows", () -> rows.getAdapter() != null && adapter(rows).getData().size() == 2);
        adapter(rows).getOnItemClickListener().onItemClick(adapter(rows), rows, 1);
        Collect picked = (Collect) shadowOf(choose).getResultIntent().getSerializableExtra("collect");
        assertEquals("乙改", picked.content);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void webPageShowsItsTitleAndCloses() {
        // launcher starts WebViewActivity from the about screen with a title and about:blank, so
        // no page is fetched.
        WebViewActivity.launcher(start(AboutActivity.class), "用户协议", "about:blank");
        WebViewActivity web = start(nextStarted());
        assertEquals("用户协议", web.getHeader().getTextView(R.id.titleName).getText().toString());
        // The page is hosted in a fragment inside R.id.container.
        assertNotNull(web.getSupportFragmentManager().findFragmentById(R.id.container));
        click(web.getHeader().getView(R.id.titleTVBack));
        assertTrue(web.isFinishing());
    }
}
