package com.kunminx.linkage.bean;

/** A row of the linkage lists: a group header (isHeader, header) or an item of the group above it (info). */
public abstract class BaseGroupedItem<T> {
    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.isHeader = false;
        this.info = info;
    }
}
