/*
 * Binds a ConstraintLayout root and two image views. This happens either through bind on an
 * existing tree or through inflate, which inflates LayoutIds.twoImage detached and optionally adds
 * it to the parent before binding.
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

public final class TwoImageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public TwoImageBinding(
        ConstraintLayout root,
        AppCompatImageView firstImage,
        AppCompatImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * firstImage comes from Ids.firstImage and secondImage from Ids.image, the same id
     * ConstraintImageBinding reads. A missing firstImage is reported even if Ids.image is also
     * absent, since the first null breaks out. rootView is cast to ConstraintLayout only after
     * both images are found.
     */
    public static TwoImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.firstImage;
            AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = Ids.image;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            return new TwoImageBinding((ConstraintLayout) rootView, firstImage, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TwoImageBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // the layout's own root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutIds.twoImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
