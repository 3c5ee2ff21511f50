package com.yc.chat.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yc.chat.db.entity.CircleTip;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface CircleTipDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTip(CircleTip tip);

    @Query("SELECT * FROM circle_tip WHERE userAccount = :userAccount AND optByUser =0  ORDER BY time DESC")
    Observable<List<CircleTip>> getUnViewTipsByUserAccount(String userAccount);

    @Query("UPDATE circle_tip SET optByUser = 1 WHERE userAccount = :userAccount AND optByUser =0 " +
            "AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')")
    void markView(String userAccount);

    @Query("UPDATE circle_tip SET optByUser = 1 WHERE userAccount = :userAccount AND optByUser =0 " +
            "AND optType not in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')")
    void markNotWithMeView(String userAccount);

    @Query("SELECT * FROM circle_tip WHERE userAccount = :userAccount AND optByUser =0 " +
            " AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')" +
            " ORDER BY time DESC")
    Observable<List<CircleTip>> getUnViewTipsWithTipMeByUserAccount(String userAccount); //开启通知我的数据监听

    @Query("SELECT * FROM circle_tip WHERE userAccount = :userAccount AND optByUser =1 " +
            " AND time < :time AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')" +
            " ORDER BY time DESC LIMIT 10")
    Observable<List<CircleTip>> getUnViewTipsWithTipMeBeforeTimeByUserAccount(String userAccount, long time);//分页获取已读的通知我的

    @Query("DELETE FROM circle_tip WHERE userAccount = :userAccount ")
    void delete(String userAccount);
}
