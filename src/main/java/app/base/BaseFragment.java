/*
 * Base fragment that builds its root view from a custom view, a view binding or a layout id, in
 * that order of precedence. It then wires the top bar click routing and pads the top bar under the
 * status bar. EventBus registration runs from onCreate to onDestroy, and initView runs once the
 * host activity is created.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elsavel.ext.ToastExtKt;
import com.elsavel.widget.TopBar;

import app.bootstrap.Ids;

import rx.subscriptions.CompositeSubscription;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements TopBar.OnTopBarClickListener {
    /**
     * Captured from getActivity in onCreate, and returned by getMContext.
     */
    public Context hostActivity;
    public String TAG = getClass().getSimpleName();
    public CompositeSubscription subscriptions;
    /**
     * Assigned in onCreateView before bindTopBar and onPostCreateView run, so both can rely on it.
     */
    public View rootView;

    public abstract int getLayoutId();

    public Context getMContext() {
        return hostActivity;
    }

    public boolean hasCustomView() {
        return false;
    }

    public boolean usesViewBinding() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }

    public void initView() {
    }

    public void onPostCreateView() {
    }

    public View createCustomView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already set when initView is called.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostActivity = getActivity();
        // Registration in onCreate pairs with unregistration in onDestroy, and both use the same
        // usesEventBus check.
        if (usesEventBus()) {
            registerEventBus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precedence is the custom view, then view binding, then the layout id inflated without
        // attaching to the container.
        if (hasCustomView()) {
            this.rootView = createCustomView(inflater, container);
        } else if (usesViewBinding()) {
            this.rootView = createViewBinding(inflater, container);
        } else {
            this.rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // The top bar is wired before onPostCreateView, so subclass code there sees working top
        // bar clicks.
        bindTopBar();
        onPostCreateView();
        return this.rootView;
    }

    public void bindTopBar() {
        // The cast assumes any view with Ids.topBar in this layout is a TopBar.
        TopBar topBar = (TopBar) this.rootView.findViewById(Ids.topBar);
        if (topBar != null) {
            topBar.setTopBarClickListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets ImmersionBar adjust the top bar for the status bar.
        ImmersionBar.setTitleBar(this, view.findViewById(Ids.topBar));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (usesEventBus()) {
            unregisterEventBus();
        }
        cancelSubscriptions();
    }

    @Override
    public void onTopBarViewClick(View view) {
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
     * Does nothing by default, unlike BaseActivity, which finishes the activity.
     */
    public void onTopBarBackClick() {
    }

    public void onTopBarRightClick() {
    }

    public void onTopBarSecondClick() {
    }

    public void onTopBarTitleClick() {
    }

    public void showToast(String msg) {
        ToastExtKt.showFragmentToast(this, msg);
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void cancelSubscriptions() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
