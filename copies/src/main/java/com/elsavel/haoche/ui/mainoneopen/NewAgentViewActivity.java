/*
 * Shows a titled page whose body is a WebViewFragment. initView reads the "url" and "TITLE" intent
 * extras, each defaulting to an empty string when absent, sets the top bar title with the back
 * control hidden, and adds the fragment to webContainer with the URL passed as its "mark"
 * argument.
 */
package com.elsavel.haoche.ui.mainoneopen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ActivityNewAgentViewBinding;

import j2.BaseActivity;

import l3.WebViewFragment;

public final class NewAgentViewActivity extends BaseActivity<ActivityNewAgentViewBinding> {
    public String url = "";

    @Override
    public final void initView() {
        String urlExtra = getIntent().getStringExtra("url");
        // The url field is never null; with no extra, the fragment receives an empty mark.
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
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.webContainer, fragment, null);
        transaction.show(fragment);
        // commit immediately, without adding to the back stack
        transaction.commitNowAllowingStateLoss();
    }

}
