/*
 * Shows a profile page for the account passed in the gdAccount extra and lets the viewer act on
 * it. onCreate feeds userModelData from either the signed-in user's data or FriendManager's entry
 * for that account, and UserInfoObserver redraws the page on every value. Circle covers and labels
 * load separately from their own requests. Friend requests, unblocking, blocking and deleting all
 * end by mutating the shared UserBean and posting it back into userModelData, which triggers a
 * fresh render; helper listeners in this package reach the package-private members to do so.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.LabelBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.circle.LabelEditActivity;
import com.yc.chat.databinding.ActivityUserInfoBinding;
import com.yc.chat.retrofit.Api;
import com.yc.chat.retrofit.ApiManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.chat.contact.FriendManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.NoticeDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseBindingActivity<ActivityUserInfoBinding, BaseViewModel> {

    /**
     * The account being shown, read from the intent in onCreate. Requests and listeners use it
     * rather than the bean's own account.
     */
    String gdAccount;

    /**
     * The single stream the page renders from. It forwards one upstream source and also receives
     * beans re-posted after successful actions.
     */
    final MediatorLiveData<UserBean> userModelData = new MediatorLiveData<>();

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. The label editor launched from vLabel returns its edited list
     * here under the labels extra.
     */
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    getActivityResultRegistry(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A result without data, such as when the editor closes without
                            // setting one, leaves the current labels untouched.
                            if (result == null || result.getData() == null) {
                                return;
                            }
                            Intent data = result.getData();
                            ArrayList<LabelBean> list = data.getParcelableArrayListExtra("labels");
                            showLabel(list);
                        }
                    });

    public static void newInstance(Context context, String gdAccount) {
        Intent starter = new Intent(context, UserInfoActivity.class);
        starter.putExtra("gdAccount", gdAccount);
        context.startActivity(starter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an activity, such as an
     * application or service context.
     */
    public static void newInstanceFromOuter(Context context, String gdAccount) {
        Intent starter = new Intent(context, UserInfoActivity.class);
        starter.putExtra("gdAccount", gdAccount);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // This is read first because every source, request and listener below keys on this
        // account.
        gdAccount = getIntent().getStringExtra("gdAccount");

        // Viewing oneself follows the signed-in user's data; anyone else follows FriendManager's
        // live entry for the account.
        if (TextUtils.equals(UserManager.getInstance().getGDAccount(), gdAccount)) {
            MutableLiveData<UserBean> userData = UserManager.getInstance().getUserData();
            userModelData.addSource(userData, new Observer<UserBean>() {
                @Override
                public void onChanged(UserBean userBean) {
                    userModelData.postValue(userBean);
                }
            });
        } else {
            LiveData<UserBean> friendLiveData = FriendManager.getInstance().getFriendLiveData(gdAccount);
            userModelData.addSource(friendLiveData, new Observer<UserBean>() {
                @Override
                public void onChanged(UserBean userBean) {
                    userModelData.postValue(userBean);
                }
            });
        }

        // MediatorLiveData listens to its sources only while it has an active observer, so
        // forwarding begins once this page is started.
        userModelData.observe(getLifecycleOwner(), new UserInfoObserver(this));

        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", gdAccount);
        // Fetches the user's circle cover URLs and renders them without checking the success flag.
        ApiManager.getApiServer().circleCoverAboutQueryV1(params).observe(getLifecycleOwner(), new Observer<BaseModel<List<String>>>() {
            @Override
            public void onChanged(BaseModel<List<String>> listBaseModel) {
                showCircle(listBaseModel.data);
            }
        });

        // The current label list travels through tvLabel's tag, so the editor opens with the
        // labels on screen.
        binding.vLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LabelEditActivity.class);
                intent.putExtra("targetId", gdAccount);
                Object tag = binding.tvLabel.getTag();
                if (tag != null) {
                    // The tag is set only from ArrayList<LabelBean> values in this class, which
                    // matches this cast.
                    ArrayList<LabelBean> labels = (ArrayList<LabelBean>) tag;
                    intent.putParcelableArrayListExtra("labels", labels);
                }
                launcher.launch(intent);
            }
        });

        Map<String, Object> param = new HashMap<>();
        param.put("friendAccount", gdAccount);
        ApiManager.getApiServer().labels4User(param).observe(getLifecycleOwner(), new Observer<BaseModel<ArrayList<LabelBean>>>() {
            @Override
            public void onChanged(BaseModel<ArrayList<LabelBean>> listBaseModel) {
                binding.tvLabel.setTag(listBaseModel.data);
                showLabel(listBaseModel.data);
            }
        });

    }

    /**
     * Joins label names with commas and no trailing separator: labels a, b and c become "a,b,c",
     * and a null or empty list gives empty text. It also stores the list as tvLabel's tag so the
     * next editor launch sees the same list.
     */
    private void showLabel(ArrayList<LabelBean> list) {
        StringBuilder labelSb = new StringBuilder();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                LabelBean bean = list.get(i);
                String labelName = bean.labelName;
                labelSb.append(labelName);
                if (i < list.size() - 1) {
                    labelSb.append(",");
                }
            }
        }
        binding.tvLabel.setTag(list);
        binding.tvLabel.setText(labelSb);
    }

    /**
     * Rebuilds the thumbnail row from scratch on each call, so repeated responses never stack
     * views. At most four 50dp square images are shown, with 3dp spacers only between them: six
     * URLs give four images and three spacers, seven children in all.
     */
    private void showCircle(List<String> list) {
        binding.containerCircle.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        int num = 4;//显示4张
        int count = Math.min(num, list.size());
        int size = SizeUtils.dp2px(50);
        int sep = SizeUtils.dp2px(3);
        for (int i = 0; i < count; i++) {
            String url = list.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);

            Space space = new Space(getContext());
            binding.containerCircle.addView(imageView, lp);
            ImageDisplayHelper.getInstance().load(getContext(), url, imageView, R.drawable.shape_avatar_rect_6);
            if (i < count - 1) {
                // -1 is MATCH_PARENT, so each spacer spans the row's full height.
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(sep, -1);
                binding.containerCircle.addView(space, lp2);
            }
        }
    }

    /**
     * Shows a bottom list of the labels from generate and dispatches on the chosen text, so these
     * strings must match generate exactly. Delete and block go through confirmation dialogs,
     * unblock runs at once, and complaint opens a web page for this user.
     */
    final void optUser(UserBean bean) {
        String[] optArray = generate(bean);
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(false)
                .isDarkTheme(false)
                .isDestroyOnDismiss(true)
                .asBottomList(null, optArray, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (TextUtils.equals("删除联系人", text)) {
                            delete(bean);
                        } else if (TextUtils.equals("移出黑名单", text)) {
                            blackDelete(bean);
                        } else if (TextUtils.equals("加入黑名单", text)) {
                            blackAdd(bean);
                        } else if (TextUtils.equals("投诉", text)) {
                            WebViewActivity.launcher(context, "投诉",
                                    Api.complaintUrl4User(bean.getGDAccount(), bean.getFriendName()));
                        }
                    }
                }).show();
    }

    /**
     * The blacklist entry switches between unblock and block by isMyBlack, and the delete entry
     * appears only for friends. A friend gets three entries and a non-friend gets two.
     * UserInfoObserver also joins these into the "other" row's text.
     */
    final String[] generate(UserBean bean) {
        String blackAddOrRemove = bean.isMyBlack() ? "移出黑名单" : "加入黑名单";
        String[] optArray = bean.isMyFriend() ?
                new String[]{blackAddOrRemove, "删除联系人", "投诉"} :
                new String[]{blackAddOrRemove, "投诉"};
        return optArray;
    }

    /**
     * The request is sent only when the dialog is confirmed, by FriendDeleteNoticeListener.
     */
    private void delete(UserBean bean) {
        NoticeDialogHelper.createNoticeDialog(getContext(), "删除好友后,同时删除与该联系人的聊天记录?",
                new FriendDeleteNoticeListener(this, bean));
    }

    /**
     * Sends the unblock request for the page's account. On success it clears isBlackList on the
     * passed bean, re-posts it to re-render, and drops the account from FriendManager's black
     * list. Otherwise only the server message is shown.
     */
    final void blackDelete(UserBean bean) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("blackAccount", gdAccount);
        ApiManager.getApiServer().blackDelete(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                closeLoading();
                ToastUtils2.getInstance().show(model.msg);
                if (model.success) {
                    bean.isBlackList = 0;
                    userModelData.postValue(bean);
                    FriendManager.getInstance().deleteBlack(gdAccount);
                }
            }
        });
    }


    /**
     * Sends a friend request from the signed-in user to the page's account. A null or empty
     * verifyMessage becomes a greeting built from the signed-in nickname. On success, a target
     * that needs checking gets only a toast; otherwise status becomes 1 and the bean is re-posted
     * so the page updates at once. Failures toast the server message.
     */
    final void add(String verifyMessage, UserBean bean) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("invitee", gdAccount);
        params.put("inviter", UserManager.getInstance().getGDAccount());
        if (TextUtils.isEmpty(verifyMessage)) {
            verifyMessage = "Hi,我是" + UserManager.getInstance().getNickName();
        }
        params.put("message", verifyMessage);
        ApiManager.getApiServer().applyFriend(params).observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> model) {
                closeLoading();
                if (model.success) {
                    if (bean.needCheckFriend()) {
                        ToastUtils2.getInstance().show("好友邀请已经发送");
                    } else {
                        bean.status = 1;
                        userModelData.postValue(bean);
                    }
                } else {
                    ToastUtils2.getInstance().show(model.msg);
                }
            }
        });
    }


    /**
     * The request is sent only on confirmation, by BlackAddNoticeListener, and
     * BlackAddResultObserver applies the result.
     */
    private void blackAdd(UserBean bean) {
        NoticeDialogHelper.createNoticeDialog(getContext(),
                "加入黑名单后,你将不再受到对方的消息,同时删除与该联系人的聊天记录?",
                new BlackAddNoticeListener(this, bean));
    }


}
