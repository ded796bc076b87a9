/*
 * Binds a FrameLayout root holding an empty view, a RecyclerView and a pull-to-refresh
 * PtrFrameLayout. Only bind is offered, so callers must already have the view tree, for example
 * from their own inflation. The RecyclerView read from Ids.list is exposed as recyclerView.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.widget.RYEmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import app.bootstrap.Ids;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameRefreshListBinding implements ViewBinding {
    public final FrameLayout root;

    public final RYEmptyView emptyView;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final PtrFrameLayout refreshLayout;

    /**
     * The constructor does not check that root and container refer to the same view. bind always
     * passes one view for both, while direct callers may pass different ones.
     */
    public FrameRefreshListBinding(
        FrameLayout root,
        RYEmptyView emptyView,
        FrameLayout container,
        RecyclerView list,
        PtrFrameLayout refreshLayout) {
        this.root = root;
        this.emptyView = emptyView;
        this.container = container;
        this.recyclerView = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * emptyView is looked up before rootView is cast. A tree missing that id therefore fails with
     * a NullPointerException even if the root is not a FrameLayout. With emptyView present, a
     * non-FrameLayout root throws ClassCastException at the cast. Later misses report Ids.list or
     * Ids.refreshLayout, whichever comes first, through the id variable still set at the break.
     */
    public static FrameRefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.emptyView;
            RYEmptyView emptyView = (RYEmptyView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root view doubles as the container.
            FrameLayout container = (FrameLayout) rootView;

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

            return new FrameRefreshListBinding(container, emptyView, container, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
