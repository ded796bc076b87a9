/*
 * Exposes the views of a LinearLayout-rooted layout: a CircleImageView, a TopBar and eight
 * TextViews that appear to come in label and value pairs, plus tvPersonalInfo and tvQuit. The
 * inflate overloads create the layout and delegate to bind. bind finds the ten children by id in a
 * fixed order and builds the binding only when none is missing, so every public field is non-null
 * for the life of the object.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding
{
    /**
     * CircleImageView comes from the de.hdodenhof library, so the layout must use that exact class
     * for this id or the assignment fails.
     */
    public final CircleImageView civHeader;
    /**
     * The root LinearLayout, reachable only through getRoot.
     */
    private final LinearLayout rootView;
    public final TopBar topbar;
    public final TextView tvDisplayNickname;
    public final TextView tvDisplayOwnedStore;
    public final TextView tvDisplayRole;
    public final TextView tvNickname;
    public final TextView tvOwnedStore;
    public final TextView tvPersonalInfo;
    public final TextView tvQuit;
    public final TextView tvRole;
    
    /**
     * Only bind calls this, so every argument has passed its null check; the argument order
     * mirrors the field list.
     */
    private ActivityPersonalInfoBinding(final LinearLayout rootView, final CircleImageView civHeader, final TopBar topbar, final TextView tvDisplayNickname, final TextView tvDisplayOwnedStore, final TextView tvDisplayRole, final TextView tvNickname, final TextView tvOwnedStore, final TextView tvPersonalInfo, final TextView tvQuit, final TextView tvRole) {
        this.rootView = rootView;
        this.civHeader = civHeader;
        this.topbar = topbar;
        this.tvDisplayNickname = tvDisplayNickname;
        this.tvDisplayOwnedStore = tvDisplayOwnedStore;
        this.tvDisplayRole = tvDisplayRole;
        this.tvNickname = tvNickname;
        this.tvOwnedStore = tvOwnedStore;
        this.tvPersonalInfo = tvPersonalInfo;
        this.tvQuit = tvQuit;
        this.tvRole = tvRole;
    }
    
    /**
     * The local names here match the fields they fill, which makes the argument order at the final
     * constructor call easy to check. The lookups still stop at the first null, and only that id
     * reaches the message.
     */
    public static ActivityPersonalInfoBinding bind(final View view) {
        // n holds the id being looked up, so a missing view is reported by its own id
        int n = 2131362075;
        final CircleImageView civHeader = ViewBindings.findChildViewById(view, n);
        if (civHeader != null) {
            n = 2131363534;
            final TopBar topbar = ViewBindings.findChildViewById(view, n);
            if (topbar != null) {
                n = 2131363653;
                final TextView tvDisplayNickname = ViewBindings.findChildViewById(view, n);
                if (tvDisplayNickname != null) {
                    n = 2131363654;
                    final TextView tvDisplayOwnedStore = ViewBindings.findChildViewById(view, n);
                    if (tvDisplayOwnedStore != null) {
                        n = 2131363655;
                        final TextView tvDisplayRole = ViewBindings.findChildViewById(view, n);
                        if (tvDisplayRole != null) {
                            n = 2131363720;
                            final TextView tvNickname = ViewBindings.findChildViewById(view, n);
                            if (tvNickname != null) {
                                n = 2131363745;
                                final TextView tvOwnedStore = ViewBindings.findChildViewById(view, n);
                                if (tvOwnedStore != null) {
                                    n = 2131363767;
                                    final TextView tvPersonalInfo = ViewBindings.findChildViewById(view, n);
                                    if (tvPersonalInfo != null) {
                                        n = 2131363789;
                                        final TextView tvQuit = ViewBindings.findChildViewById(view, n);
                                        if (tvQuit != null) {
                                            n = 2131363805;
                                            final TextView tvRole = ViewBindings.findChildViewById(view, n);
                                            if (tvRole != null) {
                                                // All ten lookups succeeded; if the root were not a
                                                // LinearLayout, this cast would throw
                                                // ClassCastException.
                                                return new ActivityPersonalInfoBinding((LinearLayout)view, civHeader, topbar, tvDisplayNickname, tvDisplayOwnedStore, tvDisplayRole, tvNickname, tvOwnedStore, tvPersonalInfo, tvQuit, tvRole);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n was last set to the id whose lookup returned null. getResourceName converts it to a
        // readable resource name, and the exception then escapes to whichever inflate or bind call
        // started the process.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public static ActivityPersonalInfoBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * attachToRoot is kept false when inflating so that inflate returns the layout root for bind;
     * the optional attach to viewGroup comes afterwards.
     */
    public static ActivityPersonalInfoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(2131558555, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
