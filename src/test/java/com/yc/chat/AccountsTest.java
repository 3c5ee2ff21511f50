/*
 * Robolectric tests that drive the account screens end to end against the test server held in the
 * inherited server field. Each test types into bound views, clicks, and follows the activity
 * starts the app makes. Robolectric does not launch started activities itself, so a test takes
 * each started Intent from waitStarted, starts that activity, and passes its result back to the
 * caller with receiveResult. Fresh accounts come from newUser or random phone numbers to avoid
 * reusing an already registered one.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.yc.chat.activity.GuideActivity;
import com.yc.chat.activity.KickActivity;
import com.yc.chat.activity.LoginActivity;
import com.yc.chat.activity.MainActivity;
import com.yc.chat.activity.RegisterActivity;
import com.yc.chat.activity.SettingActivity;
import com.yc.chat.activity.ResetPasswordActivity;
import com.yc.chat.activity.SplashActivity;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.retrofit.ApiManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.chat.contact.IMManager;
import app.chat.contact.UserManager;
import io.rong.imlib.RongIMClient;

/** The start (guide and consent), register, log in, reset password, forced logout, update. */
public class AccountsTest extends AppTestBase {

    /** Waits until the app starts an activity of cls (other starts on the way are dropped). */
    static Intent waitStarted(AppTestBase test, Class<?> cls) {
        // A one-element array lets the lambda hand out the matching Intent. It stays null if
        // waitFor returns without a match.
        Intent[] found = new Intent[1];
        test.waitFor(cls.getSimpleName() + " started", () -> {
            Intent i;
            // Each poll drains the queue of started activities. Intents for other classes are
            // consumed and lost, so a test that expects two starts must wait for them in the order
            // they happen.
            while ((i = shadowOf(test.app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private Intent waitStarted(Class<?> cls) {
        return waitStarted(this, cls);
    }

    private static String newPhone() {
        // The prefix plus eight zero-padded digits gives an 11-digit number; for example, nextInt
        // returning 4207 yields 13700004207.
        return "137" + String.format("%08d", new Random().nextInt(100000000));
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        Intent guideIntent = waitStarted(GuideActivity.class);
        GuideActivity guide = start(guideIntent);
        // The consent dialog is up as soon as the guide opens, before the pages can be used.
        assertTrue(dialogText().contains("《服务协议》"));
        clickText(guide, "确定");
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        clickText(guide, "立即体验");
        // The guide's result code is handed to the splash by hand, because Robolectric does not
        // deliver results between activities.
        shadowOf(splash).receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
        waitStarted(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // the guide is shown once per version
        start(SplashActivity.class);
        // The second start goes straight to login, with no guide intent in between.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        Intent guideIntent = waitStarted(GuideActivity.class);
        GuideActivity guide = start(guideIntent);
        clickText(guide, "取消");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guide).getResultCode());
        shadowOf(splash).receiveResult(guideIntent, shadowOf(guide).getResultCode(), null);
        assertTrue(splash.isFinishing());
        // Declining starts nothing else, so the queue of started activities is empty.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.vSignUp);
        Intent registerIntent = waitStarted(RegisterActivity.class);
        RegisterActivity register = start(registerIntent);
        String phone = newPhone();
        type(register.binding.editAccount, phone);
        click(register.binding.tvSMS);
        // The test server records the code it would send by SMS, and the test reads it from there.
        waitFor("SMS code", () -> server.lastSmsCode(phone) != null);
        type(register.binding.editCode, server.lastSmsCode(phone));
        type(register.binding.editPassword, "Secret99");
        register.binding.checkBoxUrl.setChecked(true);
        click(register.binding.buttonPanel);
        waitFor("registration", register::isFinishing);
        // The register screen's result carries the new phone number back, and the login screen
        // puts it into its account field.
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(phone, login.binding.editAccount.getText().toString());

        type(login.binding.editPassword, "Secret99");
        click(login.binding.buttonPanel);
        waitStarted(MainActivity.class);
        assertEquals(phone, UserManager.getInstance().getGDAccount());
    }

    @Test
    public void sharedPhoneLoginPicksAccountAndRemembersPassword() {
        LoginActivity login = start(LoginActivity.class);
        type(login.binding.editAccount, "13800000003");
        type(login.binding.editPassword, "pass1234");
        login.binding.checkBox.setChecked(true);
        click(login.binding.buttonPanel);
        // A phone number shared by several accounts makes login show a chooser; the test picks one
        // entry by its text.
        waitFor("account chooser", () -> dialogText().contains("Carol (work) - carol_work"));
        clickText(login, "Carol (work) - carol_work");
        waitStarted(MainActivity.class);
        assertEquals("carol_work", UserManager.getInstance().getGDAccount());
        assertTrue(login.isFinishing());

        // A fresh login screen shows that the checked box saved both the account and the password.
        LoginActivity again = start(LoginActivity.class);
        assertEquals("carol_work", again.binding.editAccount.getText().toString());
        assertEquals("pass1234", again.binding.editPassword.getText().toString());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.buttonPanel);
        // The empty account is reported before the empty password. The wrong-password refusal
        // arrives asynchronously, hence the waitFor rather than an immediate assert.
        assertEquals("请输入国盾账号", toast());
        type(login.binding.editAccount, "13800000001");
        click(login.binding.buttonPanel);
        assertEquals("请输入密码", toast());
        type(login.binding.editPassword, "wrong-pass");
        click(login.binding.buttonPanel);
        waitFor("refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String phone = newPhone();
        // The account id is the prefix plus the phone, so logging in by phone must end with the
        // prefixed id, as the last assert checks.
        server.createUser("rs" + phone, phone, PASSWORD, null, "Reset");
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.vForgotPassword);
        Intent resetIntent = waitStarted(ResetPasswordActivity.class);
        ResetPasswordActivity reset = start(resetIntent);
        type(reset.binding.editAccount, phone);
        click(reset.binding.tvSMS);
        waitFor("SMS code", () -> server.lastSmsCode(phone) != null);
        type(reset.binding.editCode, server.lastSmsCode(phone));
        type(reset.binding.editPassword, "NewPass55");
        click(reset.binding.buttonPanel);
        waitFor("confirmation", () -> dialogText().contains("您已成功修改"));
        Dialog tip = ShadowDialog.getLatestDialog();
        // The success dialog is dismissed before the reset screen's result goes back to the login
        // screen.
        click(tip.findViewById(R.id.dialog_confirm));
        shadowOf(login).receiveResult(resetIntent, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertEquals(phone, login.binding.editAccount.getText().toString());

        type(login.binding.editPassword, "NewPass55");
        click(login.binding.buttonPanel);
        waitStarted(MainActivity.class);
        assertEquals("rs" + phone, UserManager.getInstance().getGDAccount());
    }

    /** The app's own logout ends the first account's friends; the next login sees its own only. */
    @Test
    public void loggingOutAndInAsAnotherAccountShowsOnlyItsFriends() {
        // Two disjoint friend pairs, so a list that mixed the two accounts would show the other
        // account's friend.
        String a = newUser("sa"), oldPal = newUser("OldPal"), b = newUser("sb"), ulla = newUser("Ulla");
        server.makeFriends(a, oldPal);
        server.makeFriends(b, ulla);
        MainActivity main = logInOnTheScreen(a);
        View tab = FriendsTest.friendsTab(main).getView();
        waitFor("a's friend", () -> find(tab, FriendsTest.nick(oldPal)) != null);

        click(main.binding.rb5);
        click(main.findViewById(R.id.setting_center));
        Intent settingsIntent = nextStarted();
        SettingActivity settings = start(settingsIntent);
        click(settings.binding.vExit);
        clickText(settings, "确定");
        // The settings screen's OK result after the confirmed exit is what sends the main screen
        // on to login.
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, null);
        waitStarted(LoginActivity.class);
        closeScreens();

        View tabOfB = FriendsTest.friendsTab(logInOnTheScreen(b)).getView();
        waitFor("b's friend", () -> find(tabOfB, FriendsTest.nick(ulla)) != null);
        // After b's friend appears, the test waits two more seconds, so a late write of the first
        // account's friends would show up in the checks below.
        long settled = System.currentTimeMillis() + 2000;
        waitFor("b's friends stored", () -> System.currentTimeMillis() > settled);
        assertNotNull(find(tabOfB, FriendsTest.nick(ulla)));
        assertNull(find(tabOfB, FriendsTest.nick(oldPal)));
    }

    private MainActivity logInOnTheScreen(String account) {
        LoginActivity login = start(LoginActivity.class);
        type(login.binding.editAccount, account);
        type(login.binding.editPassword, PASSWORD);
        click(login.binding.buttonPanel);
        return start(waitStarted(MainActivity.class));
    }

    @Test
    public void loginElsewhereKicksToTheKickScreenThenLogin() {
        String account = newUser("kick");
        login(account);
        start(MainActivity.class);
        // The kick arrives over the IM connection, so the second login waits until it is
        // connected.
        waitFor("IM connected", () -> IMManager.getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // the same account logs in on another device
        loginElsewhere(account);

        Intent kickIntent = waitStarted(KickActivity.class);
        KickActivity kick = start(kickIntent);
        assertEquals("该账号已在别处登录，请重新登录", kick.binding.tvMessage.getText().toString());
        // Being kicked already logs the user out, before the kick screen is left.
        assertFalse(UserManager.getInstance().isLogin());
        click(kick.binding.enter);
        waitStarted(LoginActivity.class);
    }

    @Test
    public void expiredSessionAtStartLeadsToTheKickScreen() {
        String phone = newPhone();
        server.createUser("ex" + phone, phone, PASSWORD, null, "Expired");
        login("ex" + phone);
        // the password is reset on another device: the server ends this device's session
        Map<String, Object> sms = new HashMap<>();
        sms.put("phoneNumber", phone);
        sms.put("type", "3");
        // The reset goes straight through the API, acting as another device. observeForever is
        // used because no lifecycle owner exists here, and each LiveData starts its call only once
        // it is observed.
        ApiManager.getApiServer().getRegSMS(sms).observeForever(m -> { });
        waitFor("SMS code", () -> server.lastSmsCode(phone) != null);
        Map<String, Object> reset = new HashMap<>();
        reset.put("loginName", phone);
        reset.put("code", server.lastSmsCode(phone));
        reset.put("newPwd", "Other777");
        reset.put("platform", "RY");
        reset.put("type", "3");
        List<BaseSettlementModel<String>> answer = new ArrayList<>();
        ApiManager.getApiServer().resetLoginPassword(reset).observeForever(answer::add);
        waitFor("reset elsewhere", () -> !answer.isEmpty());
        assertTrue(answer.get(0).isSuccess());

        // Stores a welcome version so that the splash goes on to the main screen rather than the
        // guide, as the next wait expects.
        SPUtils.getInstance().put("welcomeVersion", "1.3.9");
        start(SplashActivity.class);
        start(waitStarted(MainActivity.class));
        Intent kick = waitStarted(KickActivity.class);
        // The ended session shows up as the expired-login message passed to the kick screen.
        assertEquals("登录信息已过期，请重新登录", kick.getStringExtra("message"));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void updateCheckDownloadsTheApkAndOpensTheInstaller() {
        // The server now reports a newer version, so the login screen offers an update.
        server.setLatestVersion("1.4.0", "修复问题", false);
        try {
            // the device has its shared storage, and the user allows all-files access
            ShadowEnvironment.addExternalDir("storage");
            int uid = app().getApplicationInfo().uid;
            // Maps the app's uid to its package, so the app-ops check for all-files access finds
            // the mode set on the next line.
            shadowOf(app().getPackageManager()).setPackagesForUid(uid, app().getPackageName());
            shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE))
                    .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
            LoginActivity login = start(LoginActivity.class);
            waitFor("update dialog", () -> dialogText().contains("是否更新到版本1.4.0"));
            clickText(login, "更新");
            Intent[] install = new Intent[1];
            // The first activity started after the download is taken to be the installer.
            waitFor("installer", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The APK is expected in the public Downloads folder, named after the app name and the
            // version.
            File apk = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                    app().getString(R.string.app_name) + "_1.4.0.apk");
            assertTrue(apk.length() > 0);
        } finally {
            // Restored even when the test fails, so later tests start without an update prompt.
            server.setLatestVersion("1.3.9", "", false);
        }
    }
}
