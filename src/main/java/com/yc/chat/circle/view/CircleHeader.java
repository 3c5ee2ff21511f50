/*
 * Serves as a pull-down header for a SmartRefreshLayout that draws nothing itself beyond a
 * background colour. It forwards drag progress and refresh-state changes to an optional
 * SwipeAnimationListener, which drives the visible animation. The layout calls onMoving while the
 * content is pulled and onStateChanged on each transition. The header records the latest state for
 * getNewState, maps a release to onStartAnima, and maps a cancel or finish to onFinish. With no
 * listener set, every callback does nothing apart from storing the state.
 */
package com.yc.chat.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.circle.listener.SwipeAnimationListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.yc.chat.R;

public class CircleHeader extends LinearLayout implements RefreshHeader {

    /**
     * Last state passed to onStateChanged; null until the first transition arrives.
     */
    private RefreshState newState;
    private SwipeAnimationListener listener;

    public CircleHeader(Context context) {
        super(context);
        initView(context);
    }

    public CircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CircleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setBackgroundResource(R.color.circle_header_background);
    }

    public RefreshState getNewState() {
        return newState;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header in place behind the content, so the content slides away
        // over it instead of the header moving down with the pull.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (listener != null) {
            // Both values are passed on unchanged: percent is the pull distance relative to the
            // header height, and offset is the raw pixel offset.
            listener.onMoving(percent, offset);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it collapses after a refresh.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        // The state is stored before dispatching, so getNewState already reports the new state
        // when called from inside a listener callback.
        this.newState = newState;
        switch (newState) {
            case PullDownToRefresh:  //下拉刷新
                break;
            case ReleaseToRefresh:  //松开刷新
                break;
            case RefreshReleased://释放
                if (listener != null) {
                    listener.onStartAnima();
                }
                break;
            case PullDownCanceled://取消刷新
            // Cancel and finish share one branch because in both cases the listener only needs to
            // learn that the pull has ended.
            case RefreshFinish://刷新完成
                if (listener != null) {
                    listener.onFinish();
                }
                break;
            case Refreshing://正在刷新
            default:
                break;
        }
    }

    public void setListener(SwipeAnimationListener listener) {
        this.listener = listener;
    }
}
