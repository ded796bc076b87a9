package app.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elsavel.haoche.BR;

/**
 * An activity whose getLayoutId is a data binding layout: the binding observes this activity's
 * lifecycle and its vm variable is the subclass's view model.
 */
public abstract class BaseMvvmActivity<VM extends ViewModel, VB extends ViewDataBinding> extends BaseActivity {
    public VB binding;
    public VM mViewModel;

    public abstract VM getViewModel();

    public VB getViewBinding() {
        return binding;
    }

    @Override
    public boolean hasCustomContent() {
        return true;
    }

    @Override
    public void onCustomContent(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        mViewModel = getViewModel();
        binding.setVariable(BR.vm, mViewModel);
    }
}
