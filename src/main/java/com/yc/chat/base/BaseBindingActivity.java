/*
 * Hosts a subclass's screen inside a vertical LinearLayout built in onCreate, with an optional
 * header bar above the content. A layout id passed to setContentView is inflated through
 * DataBinding. The view model from initViewModel is set on the binding under the id from
 * initViewModelId, and its show, dismiss and finish events drive the loading popup and finishing.
 * The binding root then goes through setContentView(View, params), which adds the header and the
 * content to the container. onCreate must run before any setContentView call, since both read the
 * container it creates. Fragments are switched by hiding and showing them in R.id.container.
 */
package com.yc.chat.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yc.base.BaseActivity;
import com.yc.chat.util.LiveEvent;

import com.yc.chat.viewholder.BaseHeadBar;

import com.yc.chat.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    private BaseHeadBar headBar;
    public LinearLayout baseActivityContainer;

    public VB binding;

    public VM viewModel;

    /**
     * Fragments already added to the container, so a later switch shows them instead of adding
     * them again.
     */
    private final List<Fragment> hasAddedFragment = new ArrayList<>();
    /**
     * The fragment shown last; it is null before the first switch and after hideAllFragment.
     */
    private Fragment currentFragment;

    public void addShowHideFragment(Fragment fragment) {
        // The layout given to setContentView must contain R.id.container, which is where new
        // fragments are added.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        // 开启事务
        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 隐藏当前Fragment
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // Switching to the fragment that is already current hides and shows it in the same
        // transaction, so it ends up visible.
        if (hasAddedFragment.contains(fragment)) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.container, fragment);//这里的R.id.container为fragment的容器id
            hasAddedFragment.add(fragment);
        }
        // The transaction runs at once and does not fail if the activity's state is already saved,
        // so currentFragment matches the screen when this returns.
        fragmentTransaction.commitNowAllowingStateLoss();

        currentFragment = fragment;

    }

    public void bindFinishLivedata(LiveEvent<Intent> liveEventFinish) {
        if (liveEventFinish != null) {
            // Each finish event from the view model closes this activity through
            // finishByViewModel.
            liveEventFinish.observe(getLifecycleOwner(), new Observer<Intent>() {
                @Override
                public void onChanged(Intent intent) {
                    finishByViewModel(intent);
                }
            });
        }
    }

    public void closeLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * The provider is scoped to this activity, so asking twice for the same class returns the same
     * instance while the activity's view model store lives.
     */
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
    }

    private void initBaseView() {
    }

    public void finishByViewModel(Intent intent) {
        // A null intent finishes without setting a result.
        if (intent != null) {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Subclasses may override this; returning null makes setContentView skip the header. The back
     * button calls onBackPressed.
     */
    public BaseHeadBar generateHeader() {
        BaseHeadBar bar = new BaseHeadBar(getContext(), new BaseHeadBar.ViewInter() {
            @Override
            public View createView() {
                return LayoutInflater.from(getContext()).inflate(R.layout.layout_headbar_common, null, false);
            }
        });
        bar.getView(R.id.titleBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bar.rootView().setBackgroundResource(R.drawable.icon_headbar);
        return bar;
    }

    public View getContainer() {
        return baseActivityContainer;
    }

    public BaseHeadBar getHeader() {
        return headBar;
    }

    private boolean isShowRoot() {
        // Always true, so onCreate always builds the container that setContentView and the
        // container colour setters depend on.
        return true;
    }

    public void hideAllFragment() {
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        fragmentTransaction.commitNowAllowingStateLoss();
        // With no current fragment, the next addShowHideFragment hides nothing before showing its
        // target.
        currentFragment = null;
    }


    /**
     * Override this together with initViewModelId; while it returns null, no binding variable is
     * set and no view model events are observed.
     */
    public VM initViewModel() {
        return null;
    }

    public int initViewModelId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the container is built, because setContentView(int) inflates from this field.
        context = this;
        if (isShowRoot()){
            baseActivityContainer = new LinearLayout(getContext());
            baseActivityContainer.setOrientation(LinearLayout.VERTICAL);
            // The super call installs the container directly and skips this class's setContentView
            // overrides, which would add the header.
            super.setContentView(baseActivityContainer);
            initBaseView();
        }
        clearAllFragmentExistBeforeCreate();
    }

    public boolean insertHeader() {
        return true;
    }


    @Override
    public void onDestroy() {
        // Dismisses the loading popup before the activity goes away.
        closeLoading();
        super.onDestroy();
    }

    public void setContainerColorful() {
        // Needs the container, so this must be called after onCreate.
        baseActivityContainer.setBackgroundResource(R.color.page_background);
    }

    public void setContainerWhite() {
        baseActivityContainer.setBackgroundResource(R.color.white);
    }

    /**
     * 布局获取由DataBinding负责
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent; the root gets its layout params later when it is added to the
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResID, null, false);

        // Only a layout that yields a binding gets a view model, observers or content installed.
        if (binding != null) {
            binding.setLifecycleOwner(this);
            viewModel = initViewModel();
            if (viewModel != null) {
                int BR_ID = initViewModelId();
                binding.setVariable(BR_ID, viewModel);

                // The finish event is wired first; the show and dismiss events then drive the
                // shared loading popup.
                bindFinishLivedata(viewModel.liveEventFinish);
                LiveEvent<String> dialogShow = viewModel.liveEventDialogShow;
                if (dialogShow != null) {
                    dialogShow.observe(getLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            showLoading(s);
                        }
                    });
                }
                LiveEvent<Void> dialogDismiss = viewModel.liveEventDialogDismiss;
                if (dialogDismiss != null) {
                    dialogDismiss.observe(getLifecycleOwner(), new Observer<Void>() {
                        @Override
                        public void onChanged(Void unused) {
                            closeLoading();
                        }
                    });
                }
            }
            binding.setLifecycleOwner(this);
            // Hands the root to setContentView(View), which adds it below the header to fill the
            // container.
            setContentView(binding.getRoot());
        }
    }

    public void showLoading() {
        String msg = "正在请求,请稍后...";
        showLoading(msg);
    }

    public void showPermissionDialog(CharSequence tips) {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asConfirm("权限申请", tips, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming opens the system settings page for the hard-coded package
                        // name, where permissions can be granted.
                        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                        startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * One popup per activity, created on first use and reused by every later showLoading.
     */
    private LoadingPopupView loadingView;

    public void showLoading(String msg) {
        if (TextUtils.isEmpty(msg)) {
            // Null or empty text falls back to the default loading message.
            msg = "正在请求,请稍后...";
        }
        if (loadingView == null) {
            loadingView = new XPopup.Builder(getContext()).asLoading(msg);
        }
        // The title is set on every call, because the message given at creation only applies to
        // the first call.
        loadingView.setTitle(msg);
        loadingView.show();
    }

    public void showPermissionDialog(CharSequence tips, Intent intent) {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asConfirm("权限申请", tips, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startActivity(intent);
                    }
                })
                .show();
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (insertHeader()) {
            // A header is added on each call while insertHeader returns true.
            headBar = generateHeader();
            if (headBar != null) {
                baseActivityContainer.addView(headBar.rootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (view != null) {
            // Removing the view first lets it be added again when it already sits in the
            // container, where addView would otherwise throw because it has a parent.
            baseActivityContainer.removeView(view);
            baseActivityContainer.addView(view, params);
        }
    }
}
