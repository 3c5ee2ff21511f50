/*
 * Declares the Room operations on the member table: inserts that replace a clashing row, an
 * unfiltered live list, lookups by group and user, filters on memberType, and member counts per
 * group.
 */
package com.yc.chat.db.dao;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yc.chat.db.model.DbMember;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface MemberDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<DbMember> dbMember);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(DbMember dbMember);


	@Query("SELECT * FROM `member` ")
	LiveData<List<DbMember>> getMembers();

	@Query("SELECT * FROM `member` where groupId=:groupId ")
	List<DbMember> getMemberByGroupId(String groupId);


	@Query("SELECT * FROM `member` where groupId=:groupId and userId=:userId ")
	DbMember getMemberByGroupIdAndUserId(String groupId, String userId);

	/**
	 * Matches the user only when memberType is above 0; limit 1 keeps at most one row.
	 */
	@Query("SELECT * FROM `member` where groupId=:groupId and userId=:userId and memberType>0 limit 1 ")
	DbMember getManagerOrOwnerByGroupId(String groupId, String userId);

	/**
	 * Returns the rows with memberType above 0, which includes every row getOwnerByGroupId can
	 * return.
	 */
	@Query("SELECT * FROM `member` where groupId=:groupId and memberType>0 ")
	List<DbMember> getManagerByGroupId(String groupId);

	@Query("SELECT * FROM `member` where groupId=:groupId and memberType>1 limit 1")
	@Nullable
	DbMember getOwnerByGroupId(String groupId);

	/**
	 * Room emits the count again whenever the member table changes; getMemberCount below reads it
	 * once.
	 */
	@Query("SELECT count(*) FROM `member` where groupId=:groupId ")
	Observable<Integer> getMemberCountRX(String groupId);

	@Query("SELECT count(*) FROM `member` where groupId=:groupId ")
	int getMemberCount(String groupId);

}
