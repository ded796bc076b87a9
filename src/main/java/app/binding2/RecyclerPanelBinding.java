/*
 * Binds a RecyclerView, a LinearLayout panel and four text views for one layout. inflate inflates
 * LayoutIds.recyclerPanel into a required non-null parent and then binds against that parent,
 * which becomes the root. bind alone works on any tree that already holds the six ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPanelBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view bind received, typed only as View.
     */
    public final View rootView;

    public final RecyclerView list;

    public final LinearLayout panel;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView footerText;

    public RecyclerPanelBinding(
        View rootView,
        RecyclerView list,
        LinearLayout panel,
        TextView primaryText,
        TextView secondaryText,
        TextView tertiaryText,
        TextView footerText) {
        this.rootView = rootView;
        this.list = list;
        this.panel = panel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The list is read from Ids.panelList, not Ids.list, while the remaining ids match their field
     * names. Lookups run in constructor order and id is reassigned before each one, so on a null
     * result the exception names the first missing view. For example, if panel is absent, id is
     * Ids.panel at the break and the four text views are never searched.
     */
    public static RecyclerPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.panelList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = Ids.panel;
            LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = Ids.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = Ids.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = Ids.tertiaryText;
            TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            id = Ids.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new RecyclerPanelBinding(rootView, list, panel, primaryText, secondaryText, tertiaryText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent check runs before inflation so a null parent never reaches LayoutInflater. After
     * inflate, parent holds the new children and bind searches it for all six ids.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.recyclerPanel, parent);
        return bind(parent);
    }
}
