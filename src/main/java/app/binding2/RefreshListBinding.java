/*
 * Binds an empty view, a RecyclerView and a pull-to-refresh PtrFrameLayout under a root typed only
 * as View, so unlike the FrameLayout-root bindings no cast of the root is needed. inflate inflates
 * LayoutIds.refreshList into the parent and binds against it, so any ViewGroup can serve as root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.widget.RYEmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    public final View rootView;

    public final RYEmptyView emptyView;

    public final RecyclerView list;

    public final PtrFrameLayout refreshLayout;

    public RefreshListBinding(
        View rootView,
        RYEmptyView emptyView,
        RecyclerView list,
        PtrFrameLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups go emptyView, list, refreshLayout. The first null breaks out with id still set to
     * that view's id, and its resource name ends the exception message. For example, a tree with
     * emptyView but no list reports Ids.list, and refreshLayout is not searched.
     */
    public static RefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.emptyView;
            RYEmptyView emptyView = (RYEmptyView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = Ids.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = Ids.refreshLayout;
            PtrFrameLayout refreshLayout = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RefreshListBinding(rootView, emptyView, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected up front. Otherwise the parent, now holding the inflated children,
     * is both the search root and the binding root.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.refreshList, parent);
        return bind(parent);
    }
}
