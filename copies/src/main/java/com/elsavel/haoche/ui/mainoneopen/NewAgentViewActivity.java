package com.elsavel.haoche.ui.mainoneopen;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ActivityNewAgentViewBinding;

import j2.BaseActivity;

import l3.WebViewFragment;

public final class NewAgentViewActivity extends BaseActivity<ActivityNewAgentViewBinding> {
    public String url = "";

    @Override
    public final void initView() {
        String urlExtra = getIntent().getStringExtra("url");
        this.url = urlExtra == null ? "" : urlExtra;
        String titleExtra = getIntent().getStringExtra("TITLE");
        String title = titleExtra != null ? titleExtra : "";
        ((ActivityNewAgentViewBinding) this.viewBinding).topbar.setTitle(title);
        ((ActivityNewAgentViewBinding) this.viewBinding).topbar.setBackVisible(false);
        String mark = this.url;
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mark", mark);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f(R.id.webContainer, fragment, null);
        transaction.p(fragment);
        // commit immediately, without adding to the back stack
        if (transaction.mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        transaction.mAllowAddToBackStack = false;
        transaction.mManager.execSingleAction(transaction, true);
    }

}
