package com.elsavel.model.entity;

import androidx.annotation.Keep;

import java.util.List;

import uf.c_2;

/**
 * One page of T in datas; all int counters start at 0 and datas at null.
 */
@Keep
public class PageInfoBase<T> {
    public int pageNumber;
    @c_2(
            alternate = {"pageSize"},
            value = "size"
    )
    public int pageSize;
    @c_2(
            alternate = {"total"},
            value = "totalPages"
    )
    public int totalRows;
    public int maxPageNumber;
    @c_2(
            alternate = {"datas"},
            value = "records"
    )
    public List<T> datas;
}
