/*
 * Base activity that sets up each screen in a fixed order. onCreate first handles orientation or
 * AutoSize, then sets the content view, wires the top bar, optionally registers with EventBus and
 * applies the immersion status bar, and then calls the subclass hooks onBeforeInitView, initView,
 * afterViewInit and initData in that order. onDestroy undoes what onCreate and addSubscription set
 * up: it unsubscribes the collected Rx subscriptions and unregisters from EventBus. onPause and
 * onResume forward to JPush only once the privacy agreement no longer needs to be shown.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.elsavel.ext.ToastExtKt;
import com.elsavel.widget.TopBar;

import app.bootstrap.Ids;
import app.media.ContextExtKt;
import app.util.LogUtils;
import app.util.PrivacyPrefs;

import device.DeviceInfo;

import me.jessyan.autosize.AutoSizeConfig;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements TopBar.OnTopBarClickListener {
    /**
     * Set to this activity in onCreate, so it is null before onCreate runs.
     */
    public Context context;
    /**
     * Created lazily by addSubscription and null until the first add, which is why unsubscribeAll
     * checks for null.
     */
    public CompositeSubscription subscriptions;
    public String TAG = getClass().getSimpleName();
    /**
     * Created lazily by getViewModel on first use, so ViewModels are scoped to this activity.
     */
    public ViewModelProvider viewModelProvider;

    /**
     * Inflated only when neither hasCustomContent nor usesViewBinding returns true.
     */
    public abstract int getLayoutId();

    /**
     * Takes effect only when DeviceInfo.isPhone is true; on other devices the orientation is left
     * free whatever this returns.
     */
    public boolean isPortraitLocked() {
        return true;
    }

    public boolean usesViewBinding() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }

    public void onBeforeInitView(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void afterViewInit() {
    }

    public void hideSoftKeyboard() {
        ContextExtKt.dismissLoading(this);
    }

    public void showMessage(String msg) {
        ContextExtKt.showLoading(this, msg);
    }

    public Context getActivityContext() {
        return this;
    }

    public Context getMContext() {
        return context;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A phone with the lock requests portrait, which is orientation value 1. Every other case,
        // including a phone whose subclass returns false, stops AutoSize scaling for this activity
        // instead.
        if (DeviceInfo.isPhone() && isPortraitLocked()) {
            setRequestedOrientation(1);
        } else {
            AutoSizeConfig.getInstance().stop(this);
        }
        this.context = this;
        // Exactly one branch sets the content, with custom content taking precedence over view
        // binding and view binding over the layout id.
        if (hasCustomContent()) {
            onCustomContent(savedInstanceState);
        } else if (usesViewBinding()) {
            setupViewBinding(savedInstanceState);
        } else {
            setContentView(getLayoutId());
        }
        // Must run after the content is set, because it looks the top bar up with findViewById.
        setupTopBar();
        if (usesEventBus()) {
            registerEventBus();
        }
        if (usesStatusBar()) {
            // Also depends on the content being set, since immersionBar looks up the top bar to
            // use as the title bar.
            getImmersionBar().init();
        }
        // Hooks run last, after the content, top bar and status bar exist, so subclasses can rely
        // on their views.
        onBeforeInitView(savedInstanceState);
        initView();
        afterViewInit();
        initData();
    }

    public boolean hasCustomContent() {
        return false;
    }

    public void onCustomContent(Bundle savedInstanceState) {
    }

    public void setupViewBinding(Bundle savedInstanceState) {
    }

    public void showShortToast(String msg) {
        ToastExtKt.showShortToast(this, msg);
    }

    public void showLongToast(String msg) {
        ToastExtKt.showLongToast(this, msg);
    }

    /**
     * The composite holds every added subscription until onDestroy unsubscribes them all together.
     */
    public void addSubscription(Subscription s) {
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(s);
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        if (this.viewModelProvider == null) {
            this.viewModelProvider = new ViewModelProvider(this);
        }
        return this.viewModelProvider.get(modelClass);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy stops pending Rx callbacks from reaching an
        // activity that is being torn down.
        unsubscribeAll();
        if (usesEventBus()) {
            unregisterEventBus();
        }
        super.onDestroy();
    }

    public void unsubscribeAll() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same check guards onResume, so JPush sees matching pause and resume calls as long as
        // the privacy flag does not change between them.
        if (!PrivacyPrefs.shouldShowPrivacyAgreement()) {
            JPushInterface.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrivacyPrefs.shouldShowPrivacyAgreement()) {
            JPushInterface.onResume(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void setupTopBar() {
        View topBar = findViewById(Ids.topBar);
        // A view with that id that is not a TopBar is ignored, and so is a missing one.
        if (topBar != null && (topBar instanceof TopBar)) {
            ((TopBar) topBar).setTopBarClickListener(this);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        // Routes by the clicked view's id, and ids outside the four top bar ids are ignored. For
        // example, a click on Ids.topBarRight reaches onTopBarRightClick.
        int id = view.getId();
        if (id == Ids.topBarBack) {
            onTopBarBackClick();
        } else if (id == Ids.topBarTitle) {
            onTopBarTitleClick();
        } else if (id == Ids.topBarRight) {
            onTopBarRightClick();
        } else if (id == Ids.topBarSecond) {
            onTopBarSecondClick();
        }
    }

    /**
     * By default the back button closes the activity, whereas BaseFragment's default does nothing.
     */
    public void onTopBarBackClick() {
        finish();
    }

    public void onTopBarRightClick() {
    }

    public void onTopBarSecondClick() {
    }

    public void onTopBarTitleClick() {
    }

    public boolean usesStatusBar() {
        return true;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar();
    }

    /**
     * Builds a new ImmersionBar configuration on each call with dark status bar fonts and keyboard
     * handling. The top bar is set as the title bar only when the layout has one.
     */
    public ImmersionBar immersionBar() {
        View topView = findViewById(Ids.topBar);
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true);
        LogUtils.logVerboseWithTag(this.TAG, "activity  this = " + this);
        if (topView != null) {
            bar.titleBar(topView);
        }
        return bar;
    }
}
