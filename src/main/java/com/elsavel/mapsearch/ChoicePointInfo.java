/*
 * Holds a chosen map point, its address parts and coordinates, and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order: four strings, then latitude and longitude, or fields are read into the wrong places.
 * isNotEmpty checks that the point is complete before use.
 */
package com.elsavel.mapsearch;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.location.AMapErrorToast;

@Keep
public class ChoicePointInfo implements Parcelable {
    public String poiAddress;
    public String poiProvince;
    public String poiCity;
    public String poiArea;
    public double latitude; //纬度
    public double longitude; //经度

    public ChoicePointInfo() {
    }

    public String getAddress() {
        // Joins province, city and area with no separator; a null part appears as the text null.
        return poiProvince + poiCity + poiArea;
    }

    public boolean isNotEmpty(Context context) {
        // A latitude or longitude of exactly zero counts as unset, so such a point is rejected
        // too; the user is told by toast and false is returned.
        if (TextUtils.isEmpty(poiAddress) || latitude == 0d || longitude == 0d) {
            AMapErrorToast.showMessage(context, "信息不完整，请重新选择");
            return false;
        }
        return true;
    }

    public static final Creator<ChoicePointInfo> CREATOR = new Creator<ChoicePointInfo>() {
        @Override
        public ChoicePointInfo createFromParcel(Parcel in) {
            return new ChoicePointInfo(in);
        }

        @Override
        public ChoicePointInfo[] newArray(int size) {
            return new ChoicePointInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(poiAddress);
        parcel.writeString(poiProvince);
        parcel.writeString(poiCity);
        parcel.writeString(poiArea);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    public ChoicePointInfo(Parcel in) {
        poiAddress = in.readString();
        poiProvince = in.readString();
        poiCity = in.readString();
        poiArea = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

}
