package com.elsavel.model.entity;

import androidx.annotation.Keep;

/**
 * Paging fields sent with every list request: the first page is 1, ten rows a page.
 */
@Keep
public class PageParamsBase {
    public int pageNum = 1;
    public int pageSize = 10;
}
