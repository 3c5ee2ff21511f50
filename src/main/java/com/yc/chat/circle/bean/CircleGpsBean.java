/*
 * Holds an immutable latitude/longitude pair that can travel in a Parcel: writeToParcel writes
 * latitude then longitude, and the Parcel constructor reads them back in that order.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述 : 朋友圈位置的经纬度
 */
public class CircleGpsBean implements Parcelable {
    // 描述：纬度
    private final double latitude;
    // 描述：经度
    private final double longitude;

    public CircleGpsBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Must read in the same order that writeToParcel writes, or the two values swap.
     */
    protected CircleGpsBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * A point inside the lat/lng ranges; (0, 0) is what a post without coordinates parses to.
     */
    public boolean isValid() {
        // For example, (91, 10) fails the range check, (0, 0) is rejected outright and (0, 10)
        // passes. A NaN value fails too, since every comparison with NaN is false.
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && !(latitude == 0 && longitude == 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CircleGpsBean> CREATOR = new Creator<CircleGpsBean>() {
        @Override
        public CircleGpsBean createFromParcel(Parcel in) {
            return new CircleGpsBean(in);
        }

        @Override
        public CircleGpsBean[] newArray(int size) {
            return new CircleGpsBean[size];
        }
    };
}
