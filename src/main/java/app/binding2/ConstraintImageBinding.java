/*
 * Holds a ConstraintLayout root and its one image child. inflate builds the view from
 * LayoutIds.constraintImage and hands it to bind, which finds the child and builds the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public ConstraintImageBinding(
        ConstraintLayout root,
        AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * A null lookup breaks out of the labeled block with id still set, so the exception names
     * Ids.image by its resource name. rootView itself is cast only after the image is found, so a
     * root that is not a ConstraintLayout throws ClassCastException.
     */
    public static ConstraintImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ConstraintImageBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintImageBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout params. Adding to parent
        // is a separate step that happens before binding, and a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(LayoutIds.constraintImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
