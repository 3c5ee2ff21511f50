/*
 * Declares the callbacks that a moments feed item raises for taps and long presses on its avatar,
 * images, video, link, location, likes and comments, and also for delete and for a long press on
 * the whole item. Most callbacks receive the post id and the item's position in the list; the
 * long-press variants also receive the pressed view.
 */
package app.circle.listener;

import android.view.View;

import com.yc.chat.circle.bean.CircleGpsBean;

/**
 * 朋友圈点击事件
 */
public interface CircleItemClickListener {

    //点击头像
    void avatarClick(String userId);

    //长按头像
    void avatarLongClick(String userId, String name);

    //点击Praiser、Comment列表
    void optPraiseAndCommentClick(int circleId, int position, View view);

    //点击其他用户评论、点赞
    void commentUserClick(int circleId, int position, String userId);

    //点击分组图片
    void imageClick(int circleId, int position, int index);

    //长按分组图片
    void imageLongClick(int circleId, int position, int index, View view);

    //点击链接
    void linkClick(int circleId, int position);

    //点击视频
    void videoClick(int circleId, int position);

    //长按视频
    void videoLongClick(int circleId, int position, View view);

    //点击点赞
    void praiseClick(int circleId, int position, int clickPosition);

    /**
     * Like praiseClick, this carries the post id, the item position and a clickPosition, and adds
     * the tapped view.
     */
    void commentClick(int circleId, int position, int clickPosition, View view);

    /**
     * Long-press counterpart of commentClick, with the same arguments.
     */
    void commentLongClick(int circleId, int position, int clickPosition, View view);

    //点击位置
    void gpsClick(String circleId, CircleGpsBean gps);

    //删除朋友圈
    void deleteClick(int circleId, int position);

    //整个item长按
    void itemLongClick(int circleId, int position, View view);
}
