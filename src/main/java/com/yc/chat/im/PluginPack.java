/*
 * Red-packet panel entry. onClick gates private chats on the friend check and sends users without
 * pay settings to SetPayPasswordActivity. Otherwise it opens PackActivity for private chats, or
 * PackMoreActivity for other types, passing the target id through the extension so the result
 * comes back to onActivityResult with request code 23. A successful result only shows a toast. The
 * context used for the pay-password redirect is the one captured in obtainDrawable, so the panel
 * must have drawn this icon before a click.
 */
package com.yc.chat.im;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.activity.PackActivity;
import com.yc.chat.activity.PackMoreActivity;
import com.yc.chat.activity.SetPayPasswordActivity;
import app.chat.contact.FriendManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class PluginPack implements IPluginModule {

    private RongExtension rongExtension;
    /**
     * Captured from obtainDrawable, not from the click's fragment.
     */
    private Context context;

    /**
     * Set only on the branch that opens a pack screen; the redirect branch leaves these and
     * rongExtension untouched.
     */
    Conversation.ConversationType conversationType;
    String targetId;


    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_pack);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {

        if (rongExtension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(rongExtension.getTargetId(), true, false)){
                return;
            }
        }

        // Without pay settings the click only redirects; no request code is registered, so
        // onActivityResult is not involved.
        if (!UserManager.getInstance().isPaySetting()) {
            Intent intent = new Intent(context, SetPayPasswordActivity.class);
            context.startActivity(intent);
        } else {
            MobclickAgent.onEvent(fragment.getContext(), "Board_RedBag");
            conversationType = rongExtension.getConversationType();
            targetId = rongExtension.getTargetId();
            this.rongExtension = rongExtension;

            // Both screens receive the same extra key; only the activity class differs by
            // conversation type.
            if (rongExtension.getConversationType() == Conversation.ConversationType.PRIVATE) {
                Intent intent = new Intent(fragment.getContext(), PackActivity.class);
                intent.putExtra("gdAccount", targetId);
                this.rongExtension.startActivityForPluginResult(intent, 23, this);
            } else {
                Intent intent = new Intent(fragment.getContext(), PackMoreActivity.class);
                intent.putExtra("gdAccount", targetId);
                this.rongExtension.startActivityForPluginResult(intent, 23, this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Canceled or other results are ignored silently.
        if (resultCode == Activity.RESULT_OK && requestCode == 23) {
            ToastUtils2.getInstance().show("发送成功");
        }
    }

    @Override
    public String obtainTitle(Context context) {
        return "如意红包";
    }

    private void error(ProgressDialog progressDialog, String message) {
        ToastUtils2.getInstance().show(message);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void success(ProgressDialog progressDialog) {
        rongExtension.collapseExtension();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
