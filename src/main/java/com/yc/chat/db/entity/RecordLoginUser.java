/*
 * Room row remembering an account used to sign in: account, phone, stored password and a
 * remember-password flag. It has getters and setters for each field, plus equals, hashCode and
 * toString built from all five fields.
 */
package com.yc.chat.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "record_login_user")
public class RecordLoginUser {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String gdAccount;

    private String mobilePhone;

    private String password;

    private boolean isRememberPwd;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RecordLoginUser that = (RecordLoginUser) object;
        // Compares id as well, so a freshly built copy with id 0 never equals a stored row that
        // has an assigned id.
        return id == that.id &&
                isRememberPwd == that.isRememberPwd &&
                Objects.equals(gdAccount, that.gdAccount) &&
                Objects.equals(mobilePhone, that.mobilePhone) &&
                Objects.equals(password, that.password);
    }

    public String getGdAccount() {
        return gdAccount;
    }

    public long getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(id, gdAccount, mobilePhone, password, isRememberPwd);
    }

    public boolean isRememberPwd() {
        return isRememberPwd;
    }

    public void setGdAccount(String gdAccount) {
        this.gdAccount = gdAccount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRememberPwd(boolean rememberPwd) {
        isRememberPwd = rememberPwd;
    }

    @Override
    public String toString() {
        return "RecordLoginUser{" +
                "id=" + id +
                ", gdAccount='" + gdAccount + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", password='" + password + '\'' +
                ", isRememberPwd=" + isRememberPwd +
                '}';
    }
}
