package com.yc.chat.circle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yc.chat.R;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.base.BaseViewModel;
import com.yc.chat.circle.bean.CircleCoverBean;
import com.yc.chat.circle.view.CircleHeader;
import com.yc.chat.databinding.ActivityCircleMainBinding;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.retrofit.BaseOb;
import com.yc.chat.viewholder.UserImageView;
import com.yc.chat.viewholder.banner.Banner;

import app.circle.text.CircleTipRepository;
import app.circle.listener.SwipeAnimationListener;
import app.chat.contact.ImageDisplayHelper;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;

import java.util.List;

public abstract class CircleMainBaseActivity<T extends BaseViewModel> extends BaseBindingActivity<ActivityCircleMainBinding, T> {
    public UserImageView ivHead;
    public TextView tvName;
    public UserImageView ivTip;
    public TextView tvTip;
    public View vCover;
    public View vTip;
    private ViewGroup bannerContainer;
    private ImmersionBar mImmersionBar;
    private ValueAnimator valueAnimator;//下拉刷新时 progressBar 的旋转动画
    private View progressBar;

    public LinearLayoutManager layoutManager;
    public View headerView;

   public abstract void bannerItemClick(int index, Banner banner);

    @Override
    public boolean insertHeader() {
        return false;
    }

    @Override
    public boolean isDarkFont() {
        return false;
    }

    @Override
    public boolean showKeyboardWhenInit() {
        return true;
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        super.initImmersionBar(immersionBar);
        mImmersionBar = immersionBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_main);

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_circle_main, null);
        vCover = headerView.findViewById(R.id.vCover);
        bannerContainer = headerView.findViewById(R.id.container);
        progressBar = headerView.findViewById(R.id.pb_progress);
        tvName = headerView.findViewById(R.id.tvName);
        ivHead = headerView.findViewById(R.id.ivHead);
        vTip = headerView.findViewById(R.id.vTip);
        ivTip = headerView.findViewById(R.id.ivTip);
        tvTip = headerView.findViewById(R.id.tvTip);

        valueAnimator = ValueAnimator.ofFloat(0, 360);
        //设置动画所持有的插补器，InterPolator
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final float rotation = (float) animation.getAnimatedValue();
                progressBar.setRotation(rotation);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                progressBar.setRotation(0f);
                progressBar.setTranslationY(0f);
                progressBar.setVisibility(View.GONE);
            }
        });
        valueAnimator.setDuration(800);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);

        CircleHeader header = new CircleHeader(getContext());
        header.setListener(new SwipeAnimationListener() {
            @Override
            public void onFinish() {
                if (valueAnimator.isRunning() || valueAnimator.isStarted()) {
                    valueAnimator.cancel();
                } else {
                    progressBar.setRotation(0f);
                    progressBar.setTranslationY(0f);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMoving(float percent, int offset) {
                if (!(valueAnimator.isRunning() || valueAnimator.isStarted())) {
                    progressBar.setRotation(360f * percent);
                }

                if (percent >= 0.5f) {
                    progressBar.setTranslationY(offset * 0.8f);
                    if (header.getNewState() == RefreshState.PullDownToRefresh) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStartAnima() {
                valueAnimator.start();
            }
        });
        binding.smartLayout.setRefreshHeader(header);
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setEnableLoadMoreWhenContentNotFull(false);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                CircleMainBaseActivity.this.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos == 0) {//若当前第一个视图是首个
                    View firstView = layoutManager.findViewByPosition(pos);
                    if (firstView != null) {
                        int irTop = -firstView.getTop();
                        float distance = headerView.getHeight() * 0.5f;
                        if (irTop > distance) {//头部滑出超过自身高度的一半时
                            binding.headerBar.setBackgroundResource(R.color.white);
                            binding.titleBack.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                            binding.titleName.setVisibility(View.VISIBLE);
                            binding.titleIVMenu.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                            mImmersionBar.statusBarDarkFont(true).init();
                        } else {
                            binding.headerBar.setBackgroundResource(R.color.transparent);
                            binding.titleName.setVisibility(View.GONE);
                            binding.titleBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                            binding.titleIVMenu.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                            mImmersionBar.statusBarDarkFont(false).init();
                        }
                    }
                } else {//否则使用白色标题栏
                    binding.headerBar.setBackgroundResource(R.color.white);
                    binding.titleName.setVisibility(View.VISIBLE);
                    binding.titleBack.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                    binding.titleIVMenu.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                    mImmersionBar.statusBarDarkFont(true).init();
                }
                CircleMainBaseActivity.this.onScrolled(recyclerView, dx, dy);
            }
        });

        Observable<List<CircleTip>> unviewedTips = CircleTipRepository.getInstance().getUnViewTipsWithTipMe();
        new BaseOb<List<CircleTip>>() {
            @Override
            public void onDataDeal(List<CircleTip> circleTips, Throwable throwable) {
                if (!CollectionUtils.isEmpty(circleTips)) {
                    CircleTip tip = circleTips.get(0);
                    vTip.setVisibility(View.VISIBLE);
                    tvTip.setText(circleTips.size() + "条新消息");
                    ImageDisplayHelper.getInstance().load(context, tip.userAvatar, ivTip, new RequestOptions().centerCrop().placeholder(
                            com.yc.chat.R.drawable.rc_default_portrait).error(com.yc.chat.R.drawable.rc_default_portrait));

                    vTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, CircleTipsActivity.class);
                            startActivity(i);
                        }
                    });
                } else {
                    vTip.setVisibility(View.GONE);
                }
            }
        }.bindObed(unviewedTips);
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    public void initBanner(List<CircleCoverBean> circleCoverBeans) {
        if (circleCoverBeans != null && !circleCoverBeans.isEmpty()) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageDisplayHelper.getInstance().load(this.getContext(), circleCoverBeans.get(0).imageUrl(), iv,
                    new RequestOptions().placeholder(R.drawable.shape_image_placeholder).error(R.drawable.shape_image_placeholder_error));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerItemClick(0, circleCoverBeans.get(0));
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            bannerContainer.addView(iv, layoutParams);
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
        }
    }
}
