/*
 * Receives results that the WeChat SDK delivers to the app and passes them to the app's pay or
 * auth manager. onCreate and onNewIntent both hand their intent to the SDK, which calls back
 * onResp. A pay or send-auth response is turned into a success flag and a message, the screen
 * finishes, and the matching manager is notified. Other response types are ignored and the screen
 * stays open.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.base.BaseActivity;
import com.yc.chat.manager.AuthManager;
import com.yc.chat.manager.PayManager;

import java.util.HashMap;
import java.util.Map;

public class WXActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID",true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Back presses are ignored, so this screen closes only through finish in onResp.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success. User cancel and the general error code each get their own
            // failure message, and any other code gives a message telling the user to check the
            // order status.
            boolean result = baseResp.errCode == 0;
            String errMsg = baseResp.errCode == 0 ? "支付成功" : (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL?"支付失败，用户取消支付":(baseResp.errCode==BaseResp.ErrCode.ERR_COMM?"支付失败":"支付结果暂未确定，请查看订单状态"));
            // finish only schedules closing, so the manager is still notified right after it.
            finish();
            PayManager.getInstance().notifyPayWX(result, errMsg);
        }else if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            Map<String,String> params = new HashMap<>();
            // The cast matches the send-auth command type. openId and code go to the auth manager
            // in params even when errCode is not 0.
            SendAuth.Resp sendAuthResp = ((SendAuth.Resp) baseResp);
            String openId = sendAuthResp.openId;
            String code = sendAuthResp.code;
            params.put("openId",openId);
            params.put("code",code);
            boolean result = baseResp.errCode == 0;
            String errMsg = baseResp.errCode == 0 ? "授权成功" : (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL?
                    "授权失败，用户取消授权":(baseResp.errCode==BaseResp.ErrCode.ERR_COMM?"授权失败":"授权结果暂未确定"));
            finish();
            AuthManager.getInstance().notifyAuthWX(result,errMsg,params);
        }
    }

}
