/*
 * Binds a form layout's eight required child views to final fields: an edit field, a frame
 * container, an image and five text views. inflate inflates LayoutIds.editForm straight into the
 * parent and then runs bind on that parent, so the parent becomes the binding's root. bind can
 * also be called on any view tree that already holds these ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bootstrap.Ids;
import app.bootstrap.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds eight required views. Field names need not match id names: tvSelect is read from
 * Ids.tertiaryText and tvMark from Ids.footerText.
 */
public final class EditFormBinding implements ViewBinding {
    public final View rootView;

    public final AppCompatEditText editInput;

    public final FrameLayout container;

    public final AppCompatImageView imageNext;

    public final TextView tvTitle;

    public final AppCompatTextView tvSubTitle;

    public final TextView tvSelect;

    public final TextView tvMark;

    public final TextView tvUnit;

    /**
     * Constructor parameter names differ from the fields: icon is stored as imageNext, footer as
     * tvSelect, caption as tvMark and badge as tvUnit, so callers must pass views in this
     * positional order.
     */
    public EditFormBinding(
        View rootView,
        AppCompatEditText input,
        FrameLayout container,
        AppCompatImageView icon,
        TextView title,
        AppCompatTextView subtitle,
        TextView footer,
        TextView caption,
        TextView badge) {
        this.rootView = rootView;
        this.editInput = input;
        this.container = container;
        this.imageNext = icon;
        this.tvTitle = title;
        this.tvSubTitle = subtitle;
        this.tvSelect = footer;
        this.tvMark = caption;
        this.tvUnit = badge;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Searches rootView's descendants for each id in a fixed order, overwriting id before each
     * lookup. The first lookup that returns null breaks out of the block, so the exception names
     * only that first missing id. For example, with input and container present but icon absent,
     * id is Ids.icon at the break and the message carries its resource name, even if later views
     * are also missing. Only when all eight views are found is the binding built.
     */
    public static EditFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = Ids.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Ids.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = Ids.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = Ids.tertiaryText;
            TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = Ids.footerText;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = Ids.badge;
            TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            return new EditFormBinding(rootView, input, container, icon, title, subtitle, footer, caption, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null because the two-argument inflate attaches the inflated views to
     * parent. bind then searches parent itself rather than a separately returned root, so parent
     * is what getRoot later returns.
     */
    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.editForm, parent);
        return bind(parent);
    }
}
