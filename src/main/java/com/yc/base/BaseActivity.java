/*
 * Base activity that stores itself as a context and sets up the status bar and keyboard mode
 * through ImmersionBar. Subclasses steer that setup by overriding the boolean hooks
 * isImmersionBarEnabled, isDarkFont, showKeyboard and showKeyboardWhenInit. Fragments left in the
 * fragment manager when onCreate runs are removed, and the soft keyboard is hidden before a back
 * press is handled.
 */
package com.yc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * des:如果是使用ViewBinding则使用BaseBindingActivity
 */

public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate. It is null before that, so getContext() returns null if it is
     * called earlier.
     */
    public Context context;

    /**
     * 状态栏字体是否为深色
     */
    public boolean isDarkFont() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // Returning false from isImmersionBarEnabled skips the bar setup. reset() clears earlier
        // ImmersionBar settings before initImmersionBar applies new ones.
        if (isImmersionBarEnabled()) {
            initImmersionBar(ImmersionBar.with(this).reset());
        }

        // Runs after super.onCreate, so fragments the manager restored from savedInstanceState are
        // removed synchronously by commitNow. Fragments that subclasses add later therefore do not
        // sit beside restored copies.
        clearAllFragmentExistBeforeCreate();
    }

    public void clearAllFragmentExistBeforeCreate() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // An empty list returns early and opens no transaction.
        if (fragmentList.size() == 0) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragmentList) {
            transaction.remove(f);
        }
        transaction.commitNow();
    }


    public boolean isImmersionBarEnabled() {
        return true; //是否开启沉浸式
    }

    public boolean showKeyboard() {
        return false;
    }

    public boolean showKeyboardWhenInit() {
        return false;
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        immersionBar.statusBarDarkFont(isDarkFont(), 0.2f)//是否为深色模式
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
        ;
        // showKeyboardWhenInit takes precedence over showKeyboard. If both hooks return false, the
        // keyboard only starts hidden and no pan or adjust flag is set.
        if (showKeyboardWhenInit()) {
            immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE//开始一开始就调出键盘
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);//android:windowSoftInputMode的属性
        } else if (showKeyboard()) {
            immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN//让布局整体上移，而不是被挡住部分区域
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            immersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        immersionBar.keyboardEnable(true)
                .init();                       //必须调用方可沉浸式
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }


    public Context getContext() {
        return this.context;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {

        hideSoftInput();
        super.onBackPressed();
    }

    public void hideSoftInput() {
        try {
            View v = getCurrentFocus();
            if (v == null) {
                // With no focused view, a new unattached View stands in so that getWindowToken is
                // not called on null.
                v = new View(this);
            }
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (null == imm) {
                return;
            }
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInput() {
        InputMethodManager get = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (get != null) {
            // This toggles the keyboard, so calling it while the keyboard is already shown can
            // hide it.
            get.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

}
