/*
 * Drives the wallet screens as a user created fresh for each test. Balances are set up through
 * server deposits, and actions go through each activity's view binding. Outcomes are checked
 * through toasts, the next started activity, result codes and server balances. Payment and sign-in
 * answers come either from the PayTask test switch or from handing built WeChat responses to
 * WXActivity.onResp. The pay-password popup is always taken as the latest dialog, so payPassword
 * must follow the click that shows it.
 */
package com.yc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yc.chat.activity.BillListActivity;
import com.yc.chat.activity.ChargeInActivity;
import com.yc.chat.activity.ChargeOutActivity;
import com.yc.chat.activity.MoneyToEarnActivity;
import com.yc.chat.activity.MoneyToScoreActivity;
import com.yc.chat.activity.SetPayPasswordActivity;
import com.yc.chat.activity.UpdatePayPasswordActivity;
import com.yc.chat.activity.WXActivity;
import com.yc.chat.activity.WalletActivity;
import com.yc.chat.fragment.BillFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.chat.contact.UserManager;

/** Wallet, recharge, withdrawal, conversions, bills and the pay password. */
public class WalletTest extends AppTestBase {
    private String a;

    @Before
    public void account() {
        a = newUser("wal");
        // SPUtils keeps the last test's session in a static cache: start logged out
        UserManager.getInstance().logout();
    }

    /**
     * Waits because these toasts come after a server round trip.
     */
    void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Types into the pay-password popup and confirms. */
    void payPassword(String pwd) {
        Dialog d = ShadowDialog.getLatestDialog();
        type((EditText) d.findViewById(R.id.dialog_edit), pwd);
        click(d.findViewById(R.id.dialog_confirm));
    }

    /**
     * Class name of the next activity the app asked to start, used to check where a click leads.
     */
    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void walletShowsTheBalanceAndItsScreens() {
        server.deposit(a, "88.5");
        login(a);
        WalletActivity w = start(WalletActivity.class);
        // 88.5 is shown with two decimals.
        waitFor("balance", () -> "88.50".equals(w.binding.tvMoney.getText().toString()));
        click(w.binding.vChargeIn);
        assertEquals(ChargeInActivity.class.getName(), started());
        click(w.binding.titleTVMenu);
        assertEquals(BillListActivity.class.getName(), started());
        click(w.binding.vEarn);
        assertEquals(MoneyToEarnActivity.class.getName(), started());
    }

    @Test
    public void rechargeStaysUnpaid() {
        login(a);
        ChargeInActivity act = start(ChargeInActivity.class);
        click(act.binding.buttonPanel);
        // An empty amount is rejected before any request, so the toast is already there without
        // waiting.
        assertEquals("充值金额不能为0", toast());
        // Counting first makes the later assertion measure exactly the one order this attempt
        // creates.
        int orders = server.rechargeOrders().size();
        type(act.binding.et, "12.5");
        click(act.binding.vAli);
        click(act.binding.buttonPanel);
        waitToast("支付失败，用户取消支付");
        // The order is stored even though the payment was cancelled.
        assertEquals(orders + 1, server.rechargeOrders().size());
        assertFalse(act.isFinishing());
        click(act.binding.vWeChat);
        click(act.binding.buttonPanel);
        waitToast("支付失败");
        assertEquals("0", server.balance(a));

        // WeChat answers through WXActivity; a paid answer closes the screen (the server still has no payment)
        WXActivity wx = start(WXActivity.class);
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        wx.onResp(resp);
        waitToast("支付成功");
        assertTrue(wx.isFinishing());
        // The paid answer closes the recharge screen too, while the server balance stays 0 because
        // no payment reached it.
        assertTrue(act.isFinishing());
        assertEquals("0", server.balance(a));
    }

    @Test
    public void alipayAnswerPaidClosesTheRecharge() {
        login(a);
        ChargeInActivity act = start(ChargeInActivity.class);
        type(act.binding.et, "3");
        // The switch is static, so it is reset in finally; otherwise a failed wait would leave
        // every later test answering paid.
        PayTask.answerPaid = true;
        try {
            click(act.binding.buttonPanel);
            waitToast("支付成功");
        } finally {
            PayTask.answerPaid = false;
        }
        assertTrue(act.isFinishing());
    }

    @Test
    public void withdrawAfterWeChatSignIn() {
        server.deposit(a, "100");
        login(a);
        ChargeOutActivity act = start(ChargeOutActivity.class);
        type(act.binding.et, "49.9");
        click(act.binding.buttonPanel);
        // 49.9 is under the minimum of 50, so the check happens locally and the toast is
        // immediate.
        assertEquals("最低50元起提", toast());
        type(act.binding.et, "60.5");
        click(act.binding.vAli);
        click(act.binding.buttonPanel);
        // The Alipay sign-in always answers 6001, so authorisation fails.
        waitToast("授权失败");

        // Each attempt needs a new sign-in. With a wrong password the balance stays 100; with the
        // right one 100 − 60.5 = 39.5.
        signInWithWeChat("c1");
        payPassword("654321");
        waitToast("支付密码错误");
        assertEquals("100", server.balance(a));

        signInWithWeChat("c2");
        payPassword(PAY_PASSWORD);
        waitToast("提现申请已提交");
        assertEquals("39.5", server.balance(a));
        assertTrue(act.isFinishing());
    }

    /** WeChat answers the sign-in through WXActivity; the account popup then asks to confirm. */
    private void signInWithWeChat(String code) {
        WXActivity wx = start(WXActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        wx.onResp(resp);
        // Confirms the account popup, then waits until the pay-password popup with its edit field
        // is the latest dialog.
        waitFor("the account popup", () -> dialogText().contains("确定"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogEnter));
        waitFor("the password popup", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit) != null);
    }

    @Test
    public void conversionsNeedBalanceAndPayPassword() {
        server.deposit(a, "20");
        login(a);
        MoneyToEarnActivity earn = start(MoneyToEarnActivity.class);
        // 30 is more than the 20 deposited, so the conversion is refused even with the right
        // password.
        type(earn.binding.et, "30");
        click(earn.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        waitToast("余额不足");
        type(earn.binding.et, "5");
        click(earn.binding.buttonPanel);
        payPassword("000000");
        waitToast("支付密码错误");
        // The amount 5 is still typed, so clicking again resubmits it; afterwards 20 − 5 − 2.5
        // leaves 12.5.
        click(earn.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        waitToast("转入成功");
        assertEquals(Activity.RESULT_OK, shadowOf(earn).getResultCode());

        MoneyToScoreActivity score = start(MoneyToScoreActivity.class);
        type(score.binding.et, "2.5");
        click(score.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        waitFor("score", () -> score.isFinishing());
        assertEquals("12.5", server.balance(a));
    }

    @Test
    public void billsOfBothTypesPageByLastId() {
        // Twelve deposits make twelve income bills, and the conversion below adds one expense
        // bill.
        for (int i = 1; i <= 12; i++) {
            server.deposit(a, String.valueOf(i));
        }
        login(a);
        MoneyToEarnActivity earn = start(MoneyToEarnActivity.class);
        type(earn.binding.et, "1");
        click(earn.binding.buttonPanel);
        payPassword(PAY_PASSWORD);
        waitFor("converted", () -> earn.isFinishing());

        BillListActivity act = start(BillListActivity.class);
        BillFragment in = bills(act).get(0);
        RecyclerView list = in.binding.recyclerView;
        // The first page stops at 10 rows; calling loadData directly asks for the next page, as a
        // load-more would, and brings the remaining 2.
        waitFor("first page", () -> list.getAdapter() != null && rows(list) == 10);
        in.loadData();
        waitFor("second page", () -> rows(list) == 12);

        click(act.binding.radioOut);
        // Fragments are collected in the fragment manager's order, and the second one is the
        // expense tab, which shows the single conversion.
        BillFragment out = bills(act).get(1);
        waitFor("expense tab", () -> out.binding.recyclerView.getAdapter() != null && rows(out.binding.recyclerView) == 1);
    }

    private static java.util.List<BillFragment> bills(BillListActivity act) {
        java.util.List<BillFragment> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment) out.add((BillFragment) f);
        }
        return out;
    }

    /** Rows of a BRVAH list, without the load-more footer. */
    private static int rows(RecyclerView list) {
        // getData counts only data items, so the footer row the adapter adds is left out.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void payPasswordIsSetThenChangedWithAnSmsCode() {
        // A name unlikely to clash, and a phone made of "136" plus eight digits from the name's
        // hash, padded with zeros: for example a hash of 12345 gives 13600012345.
        String b = "wpay" + System.nanoTime() % 100000;
        String phone = "136" + String.format("%08d", Math.abs(b.hashCode()) % 100000000);
        // The user is created directly on the server without going through the pay-password
        // screen, so the first withdrawal click is sent to SetPayPasswordActivity.
        server.createUser(b, phone, PASSWORD, null, "无密");
        login(b);
        WalletActivity w = start(WalletActivity.class);
        click(w.binding.vChargeOut);
        assertEquals(SetPayPasswordActivity.class.getName(), started());

        SetPayPasswordActivity set = start(SetPayPasswordActivity.class);
        click(set.binding.tvSMS);
        // Waits both for the server to record the code and for the app to confirm sending it.
        waitFor("sms", () -> server.lastSmsCode(phone) != null && "验证码发送成功".equals(toast()));
        type(set.binding.editCode, server.lastSmsCode(phone));
        type(set.binding.editPassword, "246810");
        type(set.binding.editPasswordRepeat, "246811");
        // The mismatched repeat is rejected locally before any request.
        click(set.binding.buttonPanel);
        assertEquals("两次输入的密码不一致", toast());
        type(set.binding.editPasswordRepeat, "246810");
        click(set.binding.buttonPanel);
        waitFor("set", () -> set.isFinishing());
        assertTrue(UserManager.getInstance().isPaySetting());
        // Once isPaySetting is true, the same click leads to withdrawal instead.
        click(w.binding.vChargeOut);
        assertEquals(ChargeOutActivity.class.getName(), started());

        UpdatePayPasswordActivity upd = start(UpdatePayPasswordActivity.class);
        type(upd.binding.editPassword, "135790");
        type(upd.binding.editCode, "000000");
        click(upd.binding.buttonPanel);
        // A code typed before requesting one on this screen is refused.
        waitToast("请先获取验证码");
        String old = server.lastSmsCode(phone);
        click(upd.binding.tvSMS);
        waitToast("验证码发送成功");
        // Requesting a code here issues a new one, different from the code used to set the
        // password.
        assertFalse(old.equals(server.lastSmsCode(phone)));
        type(upd.binding.editCode, server.lastSmsCode(phone));
        click(upd.binding.buttonPanel);
        waitFor("changed", () -> upd.isFinishing());

        server.deposit(b, "1");
        MoneyToEarnActivity earn = start(MoneyToEarnActivity.class);
        type(earn.binding.et, "1");
        click(earn.binding.buttonPanel);
        // A successful conversion with the new password shows the change took effect.
        payPassword("135790");
        waitToast("转入成功");
    }
}
