/*
 * Gives fragments a single reusable loading popup, a permission prompt that leads to app settings,
 * and a guarded way to finish the host activity. The popup is dismissed in onDestroyView so it
 * does not outlive the fragment's view.
 */
package com.yc.chat.base;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BaseFragment extends Fragment {

    private LoadingPopupView loadingView;

    public void closeLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    public void finish() {
        // Does nothing when the fragment is not attached or the activity is already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        super.onDestroyView();
    }

    public void showLoading() {
        String msg = "正在请求,请稍后...";
        showLoading(msg);
    }

    public void showPermissionDialog(CharSequence tips) {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("权限申请", tips, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming opens the system details page for the hard-coded package
                        // name.
                        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                        startActivity(intent);
                    }
                })
                .show();
    }

    public void showLoading(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "正在请求,请稍后...";
        }
        // Built once on first use from getContext, so the fragment must be attached; later calls
        // only change the title and show it again.
        if (loadingView == null) {
            loadingView = new XPopup.Builder(getContext()).asLoading(msg);
        }
        loadingView.setTitle(msg);
        loadingView.show();
    }

}
