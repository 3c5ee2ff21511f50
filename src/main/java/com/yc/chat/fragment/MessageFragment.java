/*
 * Hosts the conversation list as a child fragment under a titled header, and adds a menu popup for
 * adding a friend, starting a group chat or scanning a QR code. Scanning goes through
 * checkPermission. When access is granted, the capture screen opens with request 999, and its
 * EXTRA_KEY_QRCODE result is passed to YCRouterUtil.parseCode. When access is refused, a dialog
 * offers the settings screen under request 101, and returning from it runs the check again.
 * scrollTop and focusUnreadItem forward to the child list and do nothing before onViewCreated has
 * created it.
 */
package com.yc.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import com.yc.chat.activity.AddFriendActivity;
import com.yc.chat.activity.GroupCreateByUserActivity;
import com.yc.chat.activity.QRCodeCaptureActivity;
import com.yc.chat.base.BaseBindingFragment;
import com.yc.chat.databinding.FragmentMessageBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.util.YCRouterUtil;
import com.yc.chat.viewholder.MorePopWindow;
import com.yc.chat.viewholder.NoViewHolder;

import com.blankj.utilcode.util.IntentUtils;
import app.chat.ui.util.NoticeDialogHelper;

import java.util.List;

public class MessageFragment extends BaseBindingFragment<FragmentMessageBinding, NoViewHolder> {

    /**
     * Null until onViewCreated creates it, which is why the forwarding methods check it.
     */
    private ConversationListFragment conversationListFragment;

    @Override
    public int onCreateView() {
        return R.layout.fragment_message;
    }

    public void scrollTop() {
        if (conversationListFragment != null)
            conversationListFragment.scrollTop();
    }

    public void focusUnreadItem() {
        if (conversationListFragment != null) conversationListFragment.focusUnreadItem();
    }

    @Override
    public boolean insertHeader() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the settings screen from the permission dialog. It re-runs the permission
        // check whatever result code comes back, so granting there goes straight on to the
        // scanner.
        if (requestCode == 101) {
            checkPermission();
        } else {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    // The scanner result; a null intent is ignored.
                    case 999:
                        if (data != null) {
                            String code = data.getStringExtra("EXTRA_KEY_QRCODE");
                            YCRouterUtil.parseCode(getContext(), code);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Asks for the storage and camera groups; the scanner opens only when all are granted.
     * Otherwise a dialog offers the settings screen (request 101), and its other button dismisses
     * the dialog.
     */
    private void checkPermission() {
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            Intent intent = new Intent(getContext(), QRCodeCaptureActivity.class);
                            startActivityForResult(intent, 999);
                        } else {
                            SpanUtils span = SpanUtils.with(null).append("使用").setForegroundColor(Color.parseColor("#333333")).append("二维码扫描").setForegroundColor(Color.parseColor("#5194EB")).append("需要打开摄像机、文件存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"));
                            NoticeDialogHelper.createNoticeDialog(getContext(), span.create(), "权限申请", new NoticeDialog.ClickListener() {
                                @Override
                                public void click(BaseDialog dialog) {
                                    // Opens the system app-details screen for the package
                                    // "com.yc.chat". Coming back lands in onActivityResult under
                                    // request 101.
                                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                                    startActivityForResult(intent, 101);
                                }
                            }, new NoticeDialog.ClickListener() {
                                @Override
                                public void click(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                })
                .request();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getHeader().getTextView(R.id.titleName).setText("如意消息");
        getHeader().getImageView(R.id.titleIVMenu).setVisibility(View.VISIBLE);
        getHeader().getImageView(R.id.titleIVMenu).setImageResource(R.drawable.head_more);
        getHeader().getImageView(R.id.titleIVMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MorePopWindow morePopWindow = new MorePopWindow(getContext(), new MorePopWindow.OnPopWindowItemClickListener() {
                    @Override
                    public void onAddFriendClick() {
                        Intent intent = new Intent(getContext(), AddFriendActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onStartGroupChatClick() {
                        Intent intent = new Intent(getContext(), GroupCreateByUserActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onSwipeClick() {
                        checkPermission();
                    }
                });
                // The popup is shown first, then the window is dimmed to 0.7 alpha. The dismiss
                // listener restores alpha 1, so each way of closing the popup undoes the dimming.
                morePopWindow.showPopupWindow(view);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.7f;
                getActivity().getWindow().setAttributes(lp);
                morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        });

        // A new child is made each time the view is created. Using replace rather than add leaves
        // one list in the container even if the view is rebuilt.
        conversationListFragment = new ConversationListFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(com.yc.chat.R.id.container, conversationListFragment);
        // commit() is asynchronous, so the child may not be attached yet when this method returns.
        transaction.commit();
    }
}
