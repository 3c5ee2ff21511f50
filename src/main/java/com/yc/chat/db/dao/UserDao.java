/*
 * Declares user storage: bulk or single insert, full read, lookup by gdAccount.
 */
package com.yc.chat.db.dao;

import com.yc.chat.db.model.DbUser;

import java.util.List;

public interface UserDao {
    void insert(List<DbUser> users);

    void insert(DbUser user);

    List<DbUser> getAll();

    DbUser getFriendByGdAccount(String gdAccount);
}
