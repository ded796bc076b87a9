/*
 * Holds one code item with its parent's name and code, an optional display name, a selection flag
 * and a nested list of child items. It round-trips through a Parcel field by field, with children
 * written and read recursively through CREATOR, and it can be shallow-cloned. The getFilter
 * accessors present the same data generically: name, display name with fallback, code, a fixed
 * type of 0, the object itself and its children as plain objects.
 */
package com.elsavel.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 父级类型父类
 *
 */
@Keep
public class ParentCodeInfo implements Cloneable, Parcelable {
    public ParentCodeInfo() {
    }

    /**
     * 父级名称
     */
    public String parentName;
    /**
     * 父级类型
     */
    public String parentCode;
    /**
     * 类型值
     */
    public String itemCode;
    /**
     * 类型名称
     */
    public String itemName;

    /**
     * Boxed so it can be null; the Parcel code writes it with writeValue, which keeps a null
     * through the round trip.
     */
    public Long id;
    public boolean isSelect = false;
    /** 自定义展示名称 */
    public String unlimitedShowName;
    /** 子列表*/
    public List<ParentCodeInfo> childList;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ParentCodeInfo(String itemName, String unlimitedShowName, String itemCode) {
        this.itemName = itemName;
        this.unlimitedShowName=unlimitedShowName;
        this.itemCode = itemCode;
    }
    public ParentCodeInfo(String itemName, String itemCode) {
        this.itemName = itemName;
        this.itemCode = itemCode;
    }
    /**
     * aBoolean is auto-unboxed into isSelect, so passing null throws NullPointerException.
     */
    public ParentCodeInfo(String itemName, Boolean aBoolean) {
        this.itemName = itemName;
        this.isSelect=aBoolean;
    }

    /**
     * The first argument goes into itemName, not parentName, so toString and getFilterName return
     * it; isSelect is unboxed, so a null flag throws.
     */
    public ParentCodeInfo(String parentName, String parentCode, Boolean isSelect) {
        this.itemName = parentName;
        this.parentCode = parentCode;
        this.isSelect = isSelect;
    }

    public ParentCodeInfo(String itemName, String itemCode, String parentCode, boolean isSelect) {
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.parentCode = parentCode;
        this.isSelect = isSelect;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side alone
     * shifts every later field.
     */
    public ParentCodeInfo(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        itemCode = in.readString();
        itemName = in.readString();
        parentName = in.readString();
        parentCode = in.readString();
        isSelect = in.readByte() != 0;
        unlimitedShowName = in.readString();
        // childList is a fresh list before readList fills it, so it is not null after unparceling.
        childList = new ArrayList<>();
        in.readList(childList, ParentCodeInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(itemCode);
        dest.writeString(itemName);
        dest.writeString(parentName);
        dest.writeString(parentCode);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(unlimitedShowName);
        // Each child is written through its own writeToParcel, so nested child lists are stored
        // recursively.
        dest.writeList(childList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentCodeInfo> CREATOR = new Creator<ParentCodeInfo>() {
        @Override
        public ParentCodeInfo createFromParcel(Parcel in) {
            return new ParentCodeInfo(in);
        }

        @Override
        public ParentCodeInfo[] newArray(int size) {
            return new ParentCodeInfo[size];
        }
    };

    @Override
    public String toString() {
        return this.itemName;
    }

    /**
     * Shallow copy: the clone shares childList and the child objects with the original; if
     * super.clone threw, this same instance would be returned instead of a copy.
     */
    @Override
    public ParentCodeInfo clone() {
        try {
            return (ParentCodeInfo) super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return this;
    }

    public String getFilterName() {
        return itemName;
    }

    /**
     * Falls back to itemName when unlimitedShowName is null or empty; for example itemName "Any"
     * with no show name returns "Any".
     */
    public String getFilterShowName() {
        return TextUtils.isEmpty(unlimitedShowName)?itemName:unlimitedShowName;
    }

    public String getFilterCode() {
        return itemCode;
    }

    public int getFilterType() {
        return 0;
    }

    public Object getMyObj() {
        return this;
    }

    /**
     * Unchecked cast of the same list, not a copy, so adding through the result changes childList;
     * null when childList is null.
     */
    public List<Object> getFilterChild() {
        return (List<Object>) (List) childList;
    }
}
