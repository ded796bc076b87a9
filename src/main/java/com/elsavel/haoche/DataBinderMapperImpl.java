/*
 * Maps layout resources to their data binding classes for this module's two layouts,
 * activity_forgetpwd and activity_login. layoutIds turns a layout resource id into a local number,
 * 1 or 2, that the switch in getDataBinder uses. The root view's tag must then match the expected
 * layout tag before a binding is built. getLayoutId does the reverse lookup from a tag, and
 * collectDependencies adds the library's own mapper to the set of mappers.
 */
package com.elsavel.haoche;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavel.haoche.databinding.ActivityForgetpwdBindingImpl;
import com.elsavel.haoche.databinding.ActivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_forgetpwd, 1);
        layoutIds.put(R.layout.activity_login, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly the library mapper added below (BRVAH 3.0.14 has no data binding layouts).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so any layout not listed above falls
        // through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // For a listed layout, a root tag other than this exact string throws instead
                    // of returning null.
                    if ("layout/activity_forgetpwd_0".equals(tag)) {
                        return new ActivityForgetpwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgetpwd is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every input; it throws only when the layout is listed here and the
        // first view has no tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_forgetpwd_0".equals(tag)) {
            return R.layout.activity_forgetpwd;
        }
        return "layout/activity_login_0".equals(tag) ? R.layout.activity_login : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Maps the two binding ids known here to their names; any other id yields null.
        return localId == BR._all ? "_all" : localId == BR.vm ? "vm" : null;
    }
}
