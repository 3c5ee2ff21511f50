/*
 * Contact label with an id, a name and a member list, passed between Android components as a
 * Parcelable. Two labels are equal when both id and name match, and getUserNameStr joins the
 * members' nicknames for display.
 */
package com.yc.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class LabelBean implements Parcelable{

    public String id;
    public String labelName;
    public List<LabelUserBean> accountList;

    public LabelBean() {
    }

    public LabelBean(String labelName, String id) {
        this.labelName = labelName;
        this.id = id;
    }

    public LabelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Rebuilds labels through the Parcel constructor, which reads the fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel in) {
            return new LabelBean(in);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LabelBean labelModel = (LabelBean) o;
        return id.equals(labelModel.id) && labelName.equals(labelModel.labelName);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal labels share a hash.
        int result = id.hashCode();
        result = 31 * result + labelName.hashCode();
        return result;
    }

    public String getUserNameStr () {
        if (CollectionUtils.isEmpty(accountList)) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (LabelUserBean user : accountList) {
            // A comma is added only once the builder holds text, so nicknames ["", "Bo", "Cy"]
            // yield "Bo,Cy" with no leading comma.
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(",");
            }
            stringBuilder.append(user.nickname);
        }
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(labelName);
        // Members use LabelUserBean's own parceling, and readFromParcel rebuilds them with
        // LabelUserBean.CREATOR, so both methods must keep this field order.
        dest.writeTypedList(accountList);
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.labelName = parcel.readString();
        this.accountList = parcel.createTypedArrayList(LabelUserBean.CREATOR);
    }
}
