/*
 * Binds an empty view, a RecyclerView and a PtrFrameLayout refresh wrapper found under a
 * FrameLayout root. Only bind exists here, so the caller supplies an already built tree. The list
 * from Ids.list is stored in the recyclerView field.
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

public final class FrameRefreshListCopyBinding implements ViewBinding {
    public final FrameLayout root;

    public final RYEmptyView emptyView;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final PtrFrameLayout refreshLayout;

    /**
     * Nothing here enforces that root and container match. bind supplies the same view for both,
     * but a direct constructor call may pass two different layouts.
     */
    public FrameRefreshListCopyBinding(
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
     * The order of steps decides which error appears. A missing Ids.emptyView gives a
     * NullPointerException before the FrameLayout cast is reached. Once it is found, a root of
     * another type throws ClassCastException. After the cast, a missing list is reported ahead of
     * a missing refreshLayout, because id holds whichever lookup failed first.
     */
    public static FrameRefreshListCopyBinding bind(View rootView) {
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

            return new FrameRefreshListCopyBinding(container, emptyView, container, list, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
