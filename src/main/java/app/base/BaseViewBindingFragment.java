/*
 * Fragment base that creates its root view from the ViewBinding named by the subclass's generic
 * type argument. BaseFragment.onCreateView takes this path because usesViewBinding returns true.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseFragment {
    public T binding;

    public T getViewBinding() {
        return binding;
    }

    @Override // app.base.BaseFragment
    public int getLayoutId() {
        // Not used for inflation, since onCreateView takes the binding path.
        return 0;
    }

    @Override // app.base.BaseFragment
    public boolean usesViewBinding() {
        return true;
    }

    @Override // app.base.BaseFragment
    public View createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding class is the subclass's type argument; its static inflate(LayoutInflater, ViewGroup, boolean) builds it
        Class actualType = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The false flag leaves attaching the root to the container to the fragment manager,
            // as with a normal fragment inflate.
            T t = (T) actualType.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE).invoke(null, inflater, container, false);
            this.binding = t;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Any reflection failure becomes an IllegalStateException naming the binding class.
            throw new IllegalStateException("Unable to inflate view binding " + actualType.getName(), e);
        }
        return this.binding.getRoot();
    }
}
