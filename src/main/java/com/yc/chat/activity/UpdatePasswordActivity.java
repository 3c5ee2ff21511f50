/*
 * Changes the login password. A click on the submit button checks the old, new and repeated
 * password fields in turn. It then opens a confirmation dialog, and only the dialog's confirm
 * button sends the login name with the old and new passwords to the server. On success it removes
 * the SPUtils entry keyed by the GD account name and closes the screen. The flow runs in this
 * order: click, validation, showConfirm, changePassword, then the response callback.
 */
package com.yc.chat.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.databinding.ActivityUpdatePasswordBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.util.SpaceExcludeFilter;
import com.blankj.utilcode.util.SPUtils;
import app.chat.ui.util.PasswordVisibility;
import app.chat.ui.util.EmojiInputFilter;

import java.util.HashMap;
import java.util.Map;

/*
* 修改密码
* */
public class UpdatePasswordActivity extends BaseBindingActivity<ActivityUpdatePasswordBinding, BaseViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        getHeader().rootView().setBackgroundResource(R.color.header_colorful);
        getHeader().getImageView(R.id.titleBack).setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.header_icon_tint)));
        // The account comes from the stored login info and is only shown; the request at 268 reads
        // the login name again rather than this text.
        binding.tvAccount.setText(UserManager.getInstance().getLoginInfo().loginName);


        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check comes before the trimmed check, so a field holding only spaces
                // gets the "cannot be spaces" message rather than the "please enter" one.
                if (TextUtils.isEmpty(binding.editPasswordOlder.getText().toString())){
                    ToastUtils2.getInstance().show("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPasswordOlder.getText().toString().trim())){
                    ToastUtils2.getInstance().show("密码不能为空格");
                    return;
                }

                if (TextUtils.isEmpty(binding.editPassword.getText().toString())){
                    ToastUtils2.getInstance().show("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPassword.getText().toString().trim())){
                    ToastUtils2.getInstance().show("密码不能为空格");
                    return;
                }

                // TextUtils.equals compares the text of the two fields; the repeat field has no
                // empty check of its own, but because the new password is already non-empty, a
                // blank repeat field fails here.
                if (!TextUtils.equals(binding.editPassword.getText(),binding.editPasswordRepeat.getText())){
                    ToastUtils2.getInstance().show("前后输入的密码不一致");
                    return;
                }
                // No request is sent at this point; it waits for the user to confirm in the
                // dialog.
                showConfirm();
            }
        });

        // setFilters replaces the whole filter array, so any filters given to these fields in the
        // layout, such as a length limit, no longer apply.
        binding.editPasswordOlder.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});
        binding.editPasswordRepeat.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});

        binding.editPasswordOlder.requestFocus();
        // Each checkbox toggles the visibility of its own field only.
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPassword, binding.editPassword);
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPasswordOlder, binding.editPasswordOlder);
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPasswordRepeat, binding.editPasswordRepeat);
    }
    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }

    private void showConfirm(){
        NoticeDialog dialog = new NoticeDialog(context, false);
        dialog.setConfirm("继续修改");
        dialog.setMessage("您将修改密码，会导致商城账号的密码同步变更");
        dialog.setEnterClickListener(new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                // This confirm handler is the only place that calls changePassword.
                changePassword();
            }
        });
        dialog.show();
    }

    private void changePassword() {
        showLoading();
        // Both values are trimmed again before sending, matching the trimmed checks in the click
        // handler.
        String pwd = binding.editPasswordOlder.getText().toString().trim();
        String password = binding.editPassword.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", UserManager.getInstance().getLoginInfo().loginName); //用户名
        map.put("oldPwd", pwd); //旧密码
        map.put("newPwd", password); //新密码
        map.put("platform", "RY"); //平台名称
        // Type "1" marks a login-password change on the shared updatePassword endpoint; the
        // pay-password screen sends "2" to the same call.
        map.put("type", "1");

        ApiManager.getApiServer().updatePassword(map).observe(getLifecycleOwner(), new Observer<BaseSettlementModel<String>>() {
            @Override
            public void onChanged(BaseSettlementModel<String> objectBaseModel) {
                closeLoading();
                // The server's resDesc text is shown for both success and failure.
                ToastUtils2.getInstance().show(objectBaseModel.resDesc);
                if (objectBaseModel.isSuccess()){
                    // Removes the SPUtils entry whose key is the GD account name, and only after a
                    // successful change.
                    SPUtils.getInstance().remove(UserManager.getInstance().getGDAccount());
                    finish();
                }
            }
        });
    }
}
