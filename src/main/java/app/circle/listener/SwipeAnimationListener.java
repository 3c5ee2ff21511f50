package app.circle.listener;

/**
 * 朋友圈动画监听
 */
public interface SwipeAnimationListener {

    //开始加载动画
    void onStartAnima();

    //正在加载动画
    void onMoving(float interpolationTime, int expandableViewHeight);

    //加载完成
    void onFinish();

}
