/*
 * Shows the wallet balance and links to top-up, withdrawal, two conversion screens, the bill list
 * and the withdrawal rules. The balance text follows UserManager's money LiveData, which
 * loadWallet fills from the wallet API on start and on pull-to-refresh. Pay results reported by
 * PayManager and successful returns from the two conversion screens both call
 * UserManager.loadWallet; the pay path does so after a 600 ms delay on the main-thread handler.
 * The pay observer is registered in onCreate and unregistered in onDestroy, where pending delayed
 * reloads are also dropped.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.bean.WalletBean;
import com.yc.chat.databinding.ActivityWalletBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.TipDialog;
import com.yc.chat.manager.PayManager;
import com.yc.chat.retrofit.ApiManager;

import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseBindingActivity<ActivityWalletBinding, BaseViewModel> {

    /**
     * Main-looper handler that carries the delayed reload; its queue is cleared in onDestroy so no
     * reload runs after the screen is destroyed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private PayManager.PayObserver payObserver;

    /**
     * The layout's own title views (titleBack, titleTVMenu) are wired up in onCreate instead.
     */
    @Override
    public boolean insertHeader() {
        return false;
    }

    /**
     * Requests the wallet with an empty parameter map and pushes the result into the shared money
     * LiveData that the balance text observes.
     */
    private void loadWallet() {
        Map<String, Object> params = new HashMap<>();
        ApiManager.getApiServer().wallet(params).observe(getLifecycleOwner(), new Observer<BaseModel<WalletBean>>() {
            @Override
            public void onChanged(BaseModel<WalletBean> model) {
                WalletBean data = model.data;
                // A response with no data posts 0.00, so the balance shows zero rather than the
                // old value; in both cases the refresh spinner is stopped.
                if (data != null) {
                    UserManager.getInstance().getMoneyData().postValue(data.amount);
                } else {
                    UserManager.getInstance().getMoneyData().postValue(0.00);
                }
                binding.smartLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the earn-conversion request and 888 the score-conversion request started below;
        // only a RESULT_OK return reloads the balance.
        if (resultCode == RESULT_OK) {
            if (requestCode == 999 || requestCode == 888) {
                UserManager.getInstance().loadWallet();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        binding.titleTVMenu.setVisibility(View.VISIBLE);
        binding.titleTVMenu.setText("零钱明细");
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.titleTVMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BillListActivity.class);
                startActivity(intent);
            }
        });

        ClassicsHeader er = new ClassicsHeader(getContext());
        er.setAccentColorId(R.color.white);
        binding.smartLayout.setRefreshHeader(er);
        // Pull-to-refresh only: load more is disabled, including when the content does not fill
        // the screen.
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.smartLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadWallet();
            }
        });

        binding.vChargeIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChargeInActivity.class);
                startActivity(intent);
            }
        });
        binding.vChargeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal requires a pay password. Without one the user is sent to set it
                // first, and the same check guards the two conversion buttons below.
                if (!UserManager.getInstance().isPaySetting()) {
                    Intent intent = new Intent(getContext(), SetPayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ChargeOutActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.vEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isPaySetting()) {
                    Intent intent = new Intent(getContext(), SetPayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MoneyToEarnActivity.class);
                    // Started for result with 999 so that onActivityResult can reload the balance.
                    startActivityForResult(intent, 999);
                }
            }
        });
        binding.vScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isPaySetting()) {
                    Intent intent = new Intent(getContext(), SetPayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MoneyToScoreActivity.class);
                    // Started for result with 888, which onActivityResult matches.
                    startActivityForResult(intent, 888);
                }
            }
        });
        binding.vRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(getContext());
                tipDialog.setTitle("提现规则");
                tipDialog.setMessage("1、每笔最低50元起提\n2、按每笔金额的0.1%收取服务费，最低每笔收取0.1元");
                tipDialog.setEnterText("知道了");
                tipDialog.setEnterClickListener(new TipDialog.TipEnterListener() {
                    @Override
                    public void click(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
                tipDialog.show();
            }
        });

        // Renders the shared money value; a null value shows as a formatted zero.
        UserManager.getInstance().getMoneyData().observe(getLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double money) {
                if (money != null) {
                    binding.tvMoney.setText(CommonUtils.formatPrice(money));
                } else {
                    binding.tvMoney.setText(CommonUtils.formatPrice(0.00));
                }
            }
        });
        payObserver = new PayManager.PayObserver() {
            @Override
            public void notify(PayManager.Type type, boolean result, String message, Map<String, String> params) {
                // Every pay result, success or failure, shows its message and schedules a wallet
                // reload 600 ms later on the handler.
                ToastUtils2.getInstance().show(message);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserManager.getInstance().loadWallet();
                    }
                },600);
            }
        };
        PayManager.getInstance().registerObserver(payObserver);
        // Initial balance load when the screen opens.
        loadWallet();
    }

    @Override
    public void onDestroy() {
        if(handler!=null){
            // Drops any pending delayed reload before the observer is unregistered.
            handler.removeCallbacksAndMessages(null);
        }
        PayManager.getInstance().unRegisterObserver(payObserver);
        super.onDestroy();
    }

}
