/*
 * Binds an edit field and two text views for one layout. This happens either through bind on an
 * existing tree or through inflate, which inflates LayoutIds.editPair into the parent and binds
 * against that parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPairBinding implements ViewBinding {
    public final View rootView;

    public final AppCompatEditText input;

    public final TextView labelText;

    public final TextView valueText;

    public EditPairBinding(
        View rootView,
        AppCompatEditText input,
        TextView labelText,
        TextView valueText) {
        this.rootView = rootView;
        this.input = input;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * labelText comes from Ids.title and valueText from Ids.footerText. Lookups run input, title,
     * footerText, and the first null stops the search with its id still held in id. For example, a
     * missing title yields a message naming Ids.title's resource even if footerText is also
     * absent.
     */
    public static EditPairBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = Ids.title;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = Ids.footerText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new EditPairBinding(rootView, input, labelText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent fails fast with a NullPointerException. Otherwise the parent, with the new
     * views attached, is both the view searched by bind and the binding's root.
     */
    public static EditPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.editPair, parent);
        return bind(parent);
    }
}
