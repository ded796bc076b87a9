/*
 * Response envelope with a list payload; isEmpty counts a null list as empty.
 */
package com.elsavel.model.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ResultListBase<T> extends ResultBase<List<T>> {
    public Integer total = 0;


    public boolean isEmpty() {
        return result == null || result.isEmpty();
    }

}
