/*
 * Sign-in screen that sends the entered account and password to LoginViewModel and reacts to its
 * LiveData. An account list opens a chooser, and picking an entry logs in again with that account.
 * A user result opens MainActivity with this screen's extras, then finishes. When "remember
 * password" is checked, typing an account looks up a stored encrypted password under that account
 * name and fills it in. On start the screen restores the last account and the checkbox, then asks
 * the server for version info, which may show an update dialog.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.AccountItem;
import com.yc.chat.bean.UserBean;
import com.yc.chat.bean.VersionBean;
import com.yc.chat.circle.view.BottomChooseView;
import com.yc.chat.databinding.ActivitySignInBinding;
import com.yc.chat.dialog.UpdateDialog;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewmodel.LoginViewModel;

import app.chat.ui.util.CommonUtils;
import app.chat.ui.util.DesCipher;
import app.chat.ui.util.EmojiInputFilter;
import com.yc.chat.util.SpaceExcludeFilter;
import app.chat.ui.util.PasswordVisibility;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.List;

public class LoginActivity extends BaseBindingActivity<ActivitySignInBinding, LoginViewModel> {

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public boolean isDarkFont() {
        return true;
    }

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public LoginViewModel initViewModel() {
        return super.createViewModel(LoginViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        binding.buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so leading and trailing spaces never reach the view
                // model. The remember checkbox state is passed along with them.
                String account = binding.editAccount.getText().toString().trim();
                String password = binding.editPassword.getText().toString().trim();
                ((LoginViewModel) viewModel).login(account, password, binding.checkBox.isChecked());
            }
        });

        binding.vSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                // Register and reset both use request code 99, so onActivityResult treats their
                // results the same way.
                startActivityForResult(intent, 99);
            }
        });

        binding.vForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ResetPasswordActivity.class);
                startActivityForResult(intent, 99);
            }
        });

        //显示/隐藏密码
        PasswordVisibility.setOnCheckedChangeListener(binding.checkboxPassword, binding.editPassword);
        // setFilters replaces any filters set in the layout, such as a length limit, with just
        // these two.
        binding.editPassword.setFilters(new InputFilter[]{new SpaceExcludeFilter(), new EmojiInputFilter()});
        //输入账号时显示清空按钮，并填充记住的密码
        binding.editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is updated before the remember check, so it tracks the account
                // text even when remembering is off.
                binding.vClear.setVisibility(CommonUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // For autofill, the preference key is the account text itself, so only an exact
                // match finds a value. For example, typing "ab" and then "abc" looks up each one
                // in turn. An empty account returns early and leaves the password field as it was.
                if (binding.checkBox.isChecked()) {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    String loginName = s.toString();
                    String data = SPUtils.getInstance().getString(loginName);
                    if (!TextUtils.isEmpty(data)) {
                        // The stored value is decrypted and put in the password field, with the
                        // cursor moved to its end. An account with no stored value leaves the
                        // field's current content unchanged.
                        String password = DesCipher.decrypt(data);
                        binding.editPassword.setText(password);
                        binding.editPassword.setSelection(binding.editPassword.getText().length());
                    }
                }
            }
        });

        binding.vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the account also fires the watcher above, which hides the clear button.
                binding.editAccount.setText("");
                binding.editPassword.setText("");
                binding.editAccount.requestFocus();
                binding.editAccount.setSelection(binding.editAccount.getText().length());
            }
        });

        // The checkbox is restored before the account text is set. The watcher fired by setText
        // therefore already sees the remembered state and can fill in the last account's password
        // at launch.
        boolean remember = SPUtils.getInstance().getBoolean("rememberPassword");
        binding.checkBox.setChecked(remember);
        String loginName = SPUtils.getInstance().getString("lastLoginAccount");
        binding.editAccount.setText(loginName);
        binding.editAccount.setSelection(binding.editAccount.getText().length());

        binding.editAccount.requestFocus();

        ((LoginViewModel) viewModel).liveDataAccounts.observe(getLifecycleOwner(), new Observer<List<AccountItem>>() {
            @Override
            public void onChanged(List<AccountItem> accountItems) {
                showAccounts(accountItems);
            }
        });

        ((LoginViewModel) viewModel).liveEvent.observe(getLifecycleOwner(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean user) {
                // The extras of the current intent, kept up to date by onNewIntent, are forwarded
                // to MainActivity. Setting RESULT_OK and finishing tells any caller that sign-in
                // succeeded and keeps this screen off the back stack.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });
        loadVersion();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent must return the newest intent so that its extras are forwarded when login
        // succeeds.
        setIntent(intent);
    }

    private void loadVersion() {
        // The request is sent with an empty parameter map. Observing with the lifecycle owner
        // stops delivery once this screen is gone.
        ApiManager.getApiServer().versionInfo(new HashMap<>()).observe(getLifecycleOwner(), new Observer<BaseModel<VersionBean>>() {
            @Override
            public void onChanged(BaseModel<VersionBean> data) {
                VersionBean versionBean = data.data;
                // The dialog appears only when the server returns a version bean whose needUpdate
                // reports true against the fixed version string.
                if (versionBean != null && versionBean.needUpdate("1.3.9")) {
                    UpdateDialog dialog = new UpdateDialog(getContext(), versionBean.getVersionName(), versionBean.getNote(), versionBean.getUrl(), versionBean.getIfForce());
                    dialog.setListener(new UpdateDialog.UpdateActionListener() {
                        @Override
                        public void download() {
                            // The dialog's download starts only after storage access is confirmed
                            // by requestPermission.
                            requestPermission("下载新版本", new Runnable() {
                                @Override
                                public void run() {
                                    dialog.download();
                                }
                            });
                        }

                        @Override
                        public void forceOrNot(boolean isForce) {
                            // For a forced update this screen finishes; otherwise it stays open.
                            if (isForce) {
                                finish();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * On Android 11 and later the check is for all-files access, and without it the app's
     * all-files-access settings page is passed to showPermissionDialog. Earlier versions request
     * the storage group at runtime and run the task only when every permission is granted.
     * runnable may be null, in which case nothing runs on success.
     */
    private void requestPermission(String func, Runnable runnable) {
        SpannableStringBuilder msg = SpanUtils.with(null).append(func).setForegroundColor(Color.parseColor("#5194EB"))//标题高亮
                .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333")).create();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                //直接跳转App专属的所有文件 访问权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The "package:" data URI points the settings screen at this app alone.
                Uri uri = Uri.parse("package:" + context.getPackageName());//把包名加到Uri
                intent.setData(uri);
                showPermissionDialog(msg, intent);
            }
        } else {
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SingleCallback() {
                        @Override
                        public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            if (isAllGranted) {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            } else {
                                showPermissionDialog(msg);
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Shows a bottom chooser of accounts. Picking one logs in with that account's login name and
     * whatever is in the password field at that moment. A null item is ignored.
     */
    private void showAccounts(List<AccountItem> accountItems) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议开启
                .asCustom(new BottomChooseView<>(getContext(), "选择账号登录", new BottomChooseView.ChoiceSelectListener<AccountItem>() {
                    @Override
                    public void onItemClick(AccountItem data, int index) {
                        if (data != null) {
                            String password = binding.editPassword.getText().toString().trim();
                            ((LoginViewModel) viewModel).login(data.getLoginName(), password, binding.checkBox.isChecked());
                        }
                    }
                }, accountItems))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data fills the account. The text watcher then runs
        // and may fill in a remembered password for it.
        if (requestCode == 99 && resultCode == RESULT_OK && data != null) {
            String account = data.getStringExtra("account");
            binding.editAccount.setText(account);
            binding.editAccount.setSelection(binding.editAccount.getText().length());
        }
    }
}
