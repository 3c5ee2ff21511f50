/*
 * Runs the wallet withdrawal screen: it validates the typed amount, authorizes a payout account,
 * confirms it with the user, takes a pay password and submits the withdrawal. check() starts
 * either the WXAuth or the AliAuth flow, and AuthManager reports the result to authObserver. A
 * successful result leads to a user-info request (authInfoWX or authInfoAli), then showInfoDialog,
 * then inputPayPassword, then chargeOut. One params map is built from the info response and passed
 * along that chain, with keys added at each step. authObserver is registered in onCreate and must
 * be unregistered in onDestroy, where the pending requests held in disposables are also disposed.
 */
package com.yc.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityChargeOutBinding;
import com.yc.chat.dialog.AuthInfoPopup;
import com.yc.chat.dialog.PasswordPopup;
import com.yc.chat.manager.AuthManager;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChargeOutActivity extends BaseBindingActivity<ActivityChargeOutBinding, BaseViewModel> {

    /**
     * Holds the subscription of every EntityOb request made here, so onDestroy can cancel any
     * still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    /**
     * Kept as a field because the same instance must be passed to unRegisterObserver in onDestroy.
     */
    private AuthManager.AuthObserver authObserver;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_out);

        getHeader().getTextView(R.id.titleName).setText("提现");

        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });

        // 友盟统计
        MobclickAgent.onEvent(getContext(),"DrawCrash");

        // The two row views act as one radio group: each click checks its own radio and clears the
        // other, so at most one ends up checked.
        binding.vWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioWeChat.setChecked(true);
                binding.radioAli.setChecked(false);
            }
        });
        binding.vAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioWeChat.setChecked(false);
                binding.radioAli.setChecked(true);
            }
        });
        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.et.setText(null);
            }
        });
        // The keyboard's Done action runs the same validation as the submit button.
        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(EditorInfo.IME_ACTION_DONE == actionId){
                    check();
                    return true;
                }

                return false;
            }
        });

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear button only while the field holds text, including after vClear
            // empties it.
            @Override
            public void afterTextChanged(Editable s) {
                if(CommonUtils.isEmpty(s)){
                    binding.vClear.setVisibility(View.GONE);
                }else{
                    binding.vClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.vCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.gotoCallPhone(getContext(),getString(R.string.customer_service_tel));
            }
        });

        // Rebuilds the balance line on every wallet update; a null value is shown as a balance of
        // 0.0.
        UserManager.getInstance().getMoneyData().observe(getLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                String balance;
                if(aDouble!=null){
                    balance = CommonUtils.formatPrice(aDouble.doubleValue());
                }else{
                    balance = CommonUtils.formatPrice(0.0);
                }

                SpanUtils.with(binding.tvMoney)
                        .append("当前零钱余额" + balance +"元，")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .append("最低50元起提")
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create();

            }
        });

        // Takes the auth outcome from AuthManager. The sign text is toasted and the keyboard
        // hidden for both success and failure, but only a success moves on to the matching
        // user-info request.
        authObserver = new AuthManager.AuthObserver() {
            @Override
            public void notify(AuthManager.Type type, boolean success, String sign, Map<String, String> map) {

                ToastUtils2.getInstance().show(sign);

                hideSoftInput();
                if (success) {

                    if (type == AuthManager.Type.WXAuth) {
                        authInfoWX(map);
                    } else if (type == AuthManager.Type.AliAuth) {
                        authInfoAli(map);
                    }
                }
            }
        };

        // Registered after the observer is built. From here until onDestroy, any auth result
        // reaches this screen.
        AuthManager.getInstance().registerObserver(authObserver);
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    /**
     * Asks the server for the string that starts the AliAuth flow, sending an empty body. Only a
     * successful response with non-empty data starts auth; anything else toasts the server
     * message.
     */
    private void authAliData(){
        HashMap<String, Object> map = new HashMap<>();
        ApiManager.getApiServer().authAli(map)
                .observe(getLifecycleOwner(), new Observer<BaseModel<String>>() {
                    @Override
                    public void onChanged(BaseModel<String> stringBaseModel) {
                        if(stringBaseModel.success&& !TextUtils.isEmpty(stringBaseModel.data)){
                            AuthManager.getInstance().startAliAuth(ChargeOutActivity.this,stringBaseModel.data);
                        }else{
                            ToastUtils2.getInstance().show(stringBaseModel.msg);
                        }
                    }
                });
    }

    /**
     * Exchanges the authCode from the AliAuth result for the user's profile and packs it as params
     * with type "1" and aliUserId as accountId. The server message is toasted even on success, and
     * a null data map stops the flow with no dialog.
     */
    private void authInfoAli(Map<String,String> resultMap){

        HashMap<String, Object> map = new HashMap<>();
        Observable<BaseModel<Map<String, String>>> request = ApiManager.getApiServer().userInfoAli(map, resultMap.get("authCode"));
        new EntityOb<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so onDestroy can cancel the request if the screen closes first.
                disposables.add(d);
            }

            @Override
            public void onDataDeal(boolean success, int code, Map<String, String> data, String msg) {
                ToastUtils2.getInstance().show(msg);
                if (success&&data!= null) {
                    String avatar = data.get("avatar");// 用户头像
                    String nickName = data.get("nickName");// 用户昵称
                    String aliUserId = data.get("aliUserId");

                    Map<String,String> params = new HashMap<>();
                    params.put("accountId",aliUserId);
                    params.put("nickName",nickName);
                    params.put("avatar",avatar);
                    params.put("type","1");

                    showInfoDialog(params);
                }
            }
        }.bindObed(request);
    }

    /**
     * Same as authInfoAli but for WXAuth: it sends the "code" entry of the result map, and builds
     * params with type "2" and openId as accountId.
     */
    private void authInfoWX(Map<String,String> codeMap){

        HashMap<String, Object> map = new HashMap<>();
        Observable<BaseModel<Map<String, String>>> request = ApiManager.getApiServer().userInfoWeChat(map, codeMap.get("code"));
        new EntityOb<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onDataDeal(boolean success, int code, Map<String, String> data, String msg) {
                ToastUtils2.getInstance().show(msg);
                if (success&&data!= null) {
                    String avatar = data.get("avatar");// 用户头像
                    String nickName = data.get("nickName");// 用户昵称
                    String openId = data.get("openId");// 微信openid

                    Map<String,String> params = new HashMap<>();
                    params.put("accountId",openId);
                    params.put("nickName",nickName);
                    params.put("avatar",avatar);
                    params.put("type","2");

                    showInfoDialog(params);
                }
            }
        }.bindObed(request);
    }

    private void authWXData(){
        AuthManager.getInstance().startWXAuth(this);
    }

    /**
     * Last step of the chain. It adds remark and withdrawalMonery to the params that already hold
     * accountId, nickName, avatar, type and payPwd. On success it reloads the wallet so the
     * balance observer sees the new value, then closes the screen.
     */
    private void chargeOut(Map<String,String> params){
        params.put("remark","提现");
        // The amount is read from the field again at send time, so it is whatever the field holds
        // when the password is confirmed.
        params.put("withdrawalMonery",binding.et.getText().toString().trim());

        Observable<BaseModel<Object>> request = ApiManager.getApiServer().chargeOut(params);
        new EntityOb<Object>() {
            @Override
            public void onDataDeal(boolean success, int code, Object data, String msg) {

                ToastUtils2.getInstance().show(msg);

                if (success) {
                    UserManager.getInstance().loadWallet();

                    finish();

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        }.bindObed(request);
    }

    /**
     * An empty or unparseable field counts as 0. For example, "49" is rejected with a toast and
     * "50" or "50.5" proceeds. The WeChat path also requires AuthManager.isValid; any state other
     * than WeChat checked goes to Alipay.
     */
    private void check(){
        String amount = binding.et.getText().toString().trim();

        double money = 0;
        try {
            money = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (money < 50) {
            ToastUtils2.getInstance().show("最低50元起提");
            return;
        }

        if(binding.radioWeChat.isChecked()){
            if(!AuthManager.getInstance().isValid(getContext())){
                ToastUtils2.getInstance().show("请先安装微信");
                return;
            }
            authWXData();
        }else{
            authAliData();
        }
    }

    /**
     * Shows the amount in the password popup's title. An unparseable field falls back to 0, so the
     * title shows formatPrice(0); the raw text is still what chargeOut sends.
     */
    private void inputPayPassword(Map<String,String> params) {
        String amount = binding.et.getText().toString().trim();

        float fenAmount = 0;
        try {
            fenAmount = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true).autoOpenSoftInput(true)
                .asCustom(new PasswordPopup(getContext(), "提现" + CommonUtils.formatPrice(fenAmount) + "元").setListener(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String payPwd) {
                        // The popup's input is stored as payPwd in the shared params map before
                        // submission.
                        params.put("payPwd",payPwd);
                        chargeOut(params);
                    }
                })).show();
    }

    /**
     * Lets the user confirm the authorized account by its nickname and avatar; confirming moves on
     * to the password step. The map is passed on unchanged.
     */
    private void showInfoDialog(Map<String,String> params){
        String avatar = params.get("avatar");
        String nickName = params.get("nickName");
        new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .asCustom(new AuthInfoPopup(getContext(),nickName,avatar).setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        inputPayPassword(params);
                    }

                },null)).show();
    }

    /**
     * Disposing first stops EntityOb callbacks from showing toasts or popups on a destroyed
     * screen. Unregistering stops later auth results from reaching it.
     */
    @Override
    public void onDestroy() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        AuthManager.getInstance().unRegisterObserver(authObserver);
        super.onDestroy();
    }
}
