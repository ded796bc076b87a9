/*
 * A PagerAdapter that queues each page add, attach, detach and lifecycle cap on one shared
 * transaction. finishUpdate commits that transaction at once. Fragments are tagged by container id
 * and position, so a detached page is found and re-attached rather than rebuilt. The fragment in
 * current is the only one raised to RESUMED with its menu shown; every other page is capped at
 * STARTED.
 */
package app.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Hosts one fragment a page of a ViewPager. Fragments kept off screen stop at STARTED; a LazyLoadable
 * fragment thus resumes, and loads, only once its page is shown.
 */
public abstract class FragmentHost extends PagerAdapter {

    /** Marks a page fragment that loads its data when it is shown (in onResume), not when it is created. */
    public interface LazyLoadable {
    }

    private final FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * The page last made primary, or null after it is destroyed; it is the only page allowed to
     * reach RESUMED.
     */
    private Fragment current;

    public FragmentHost(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) transaction = fm.beginTransaction();
        // For example, position 2 in a container with id 42 gets the tag "host:42:2", so a given
        // position maps to one fragment per container.
        String tag = "host:" + container.getId() + ":" + position;
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(container, position);
            transaction.add(container.getId(), fragment, tag);
        }
        // A new or re-attached page that is not primary starts capped, so it never resumes before
        // setPrimaryItem picks it.
        if (fragment != current) {
            fragment.setMenuVisibility(false);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = fm.beginTransaction();
        transaction.detach((Fragment) object);
        if (object == current) current = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Returning early avoids opening a transaction when the pager re-reports the same primary
        // page.
        if (fragment == current) return;
        if (transaction == null) transaction = fm.beginTransaction();
        if (current != null) {
            current.setMenuVisibility(false);
            transaction.setMaxLifecycle(current, Lifecycle.State.STARTED);
        }
        fragment.setMenuVisibility(true);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        current = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // The commit runs synchronously, so the fragments' views exist when the ViewPager
            // calls isViewFromObject. Allowing state loss lets page changes commit after the state
            // has been saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its view only after the commit above has created that fragment's view.
        return ((Fragment) object).getView() == view;
    }
}
