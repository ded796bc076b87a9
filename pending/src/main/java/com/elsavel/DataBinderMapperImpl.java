package com.elsavel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> viewDataBindings = new ArrayList<>(2);
        viewDataBindings.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        viewDataBindings.add(new com.chad.library.DataBinderMapperImpl());
        return viewDataBindings;
    }
}
