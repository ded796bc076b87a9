/*
 * Activity base that builds its content from a ViewBinding whose class is the subclass's generic
 * type argument. It sets usesViewBinding to true so that BaseActivity.onCreate calls
 * setupViewBinding instead of inflating a layout id.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.LogUtils;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {
    public T binding;

    public T getViewBinding() {
        return binding;
    }

    @Override // app.base.BaseActivity
    public void setupViewBinding(Bundle savedInstanceState) {
        // A subclass must extend this class directly with a concrete binding type. Otherwise
        // getGenericSuperclass is not parameterized with a class and the casts fail.
        super.setupViewBinding(savedInstanceState);
        // The binding class is the subclass's type argument; its static inflate(LayoutInflater) builds it
        Class actualType = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The null receiver is used because inflate is static; the call sets the root as the
            // content view.
            T t = (T) actualType.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            this.binding = t;
            setContentView(t.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            LogUtils.logError("BaseViewBindActivity", "viewBinding error", e);
            // A binding that cannot be built is rethrown as an IllegalStateException, so onCreate
            // fails rather than showing a screen with no content.
            throw new IllegalStateException("viewBinding error", e);
        }
    }

    @Override // app.base.BaseActivity
    public boolean usesViewBinding() {
        return true;
    }

    @Override // app.base.BaseActivity
    public int getLayoutId() {
        // Never used for inflation, because usesViewBinding returns true.
        return 0;
    }
}
