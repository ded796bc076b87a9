/*
 * Data-binding mapper for this module that resolves no layouts itself and passes the work to two
 * dependency mappers.
 */
package com.elsavel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        // Builds an empty SparseIntArray and keeps no reference to it.
        new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper and the com.chad.library mapper are returned, so layouts those
        // libraries know are bound through them.
        ArrayList<DataBinderMapper> viewDataBindings = new ArrayList<>(2);
        viewDataBindings.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        viewDataBindings.add(new com.chad.library.DataBinderMapperImpl());
        return viewDataBindings;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returning null for every layout means this mapper binds nothing; getLayoutId likewise
        // gives 0 and convertBrIdToString null for any input.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
