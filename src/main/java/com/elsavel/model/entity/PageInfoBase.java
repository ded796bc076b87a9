/*
 * Paging envelope filled by Gson; size, totalPages and records each also accept an alternate key,
 * with totalRows taking totalPages or total.
 */
package com.elsavel.model.entity;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class PageInfoBase<T> {
    public int pageNumber;
    @SerializedName(
            alternate = {"pageSize"},
            value = "size"
    )
    public int pageSize;
    @SerializedName(
            alternate = {"total"},
            value = "totalPages"
    )
    public int totalRows;
    public int maxPageNumber;
    @SerializedName(
            alternate = {"datas"},
            value = "records"
    )
    public List<T> datas;
}
