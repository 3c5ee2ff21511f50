/*
 * Declares the Room operations on the group table: inserts that replace a clashing row, for one or
 * many groups, a live list ordered by createTime, and a single lookup by groupId.
 */
package com.yc.chat.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.yc.chat.db.model.DbGroup;

import java.util.List;

@Dao
public interface GroupDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(DbGroup dbGroup);


	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertList(List<DbGroup> dbGroup);


	@Query("SELECT * FROM `group` order by createTime ")
	LiveData<List<DbGroup>> getGroups();

	@Query("SELECT * FROM `group` where groupId=:groupId limit 1")
	DbGroup getByGroupId(String groupId);

}
