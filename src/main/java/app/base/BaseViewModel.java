package app.base;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

/**
 * View model of the data-binding screens: showToast.show(msg) tells the user what the form lacks.
 */
public class BaseViewModel extends ViewModel {
    public final ToastUtils showToast = ToastUtils.getDefaultMaker();
}
