/*
 * Gives typed access to the children of the item_list_project_kaidan layout, whose root is a
 * LinearLayout. The two inflate methods create the view and pass it to bind; bind can also be
 * called directly on an existing view. bind finds ten children by id: a RecyclerView and nine
 * TextViews. If any is missing it throws, naming the first missing one. Otherwise it builds the
 * object through the private constructor. The object only stores these references and never
 * configures the views.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListProjectKaidanBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView listName;
    @NonNull
    public final TextView tvAccessoriesFee;
    @NonNull
    public final TextView tvDeductionInfo;
    @NonNull
    public final TextView tvEditProject;
    @NonNull
    public final TextView tvHourlyWage;
    /**
     * Filled from the tvPrice id. ItemListProjectBinding instead reads a tv_price id for its own
     * price field.
     */
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSubtotal;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWorkingHours;
    /**
     * Returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance and its null checks always run first.
     */
    private ItemListProjectKaidanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TextView listName, @NonNull TextView tvAccessoriesFee, @NonNull TextView tvDeductionInfo, @NonNull TextView tvEditProject, @NonNull TextView tvHourlyWage, @NonNull TextView tvPrice, @NonNull TextView tvSubtotal, @NonNull TextView tvTitle, @NonNull TextView tvWorkingHours) {
        this.rootView = rootView;
        this.list = list;
        this.listName = listName;
        this.tvAccessoriesFee = tvAccessoriesFee;
        this.tvDeductionInfo = tvDeductionInfo;
        this.tvEditProject = tvEditProject;
        this.tvHourlyWage = tvHourlyWage;
        this.tvPrice = tvPrice;
        this.tvSubtotal = tvSubtotal;
        this.tvTitle = tvTitle;
        this.tvWorkingHours = tvWorkingHours;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListProjectKaidanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not generated until the view is
        // later added to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListProjectKaidanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is forced to false so that the call returns the layout root and not the parent.
        // Attaching, if requested, is done on the next lines.
        View inflate = layoutInflater.inflate(R.layout.item_list_project_kaidan, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListProjectKaidanBinding bind(@NonNull View view) {
        // Receives the resource id of the first missing child, and is read only by the final
        // throw.
        int id;
        // The order runs from list to tvWorkingHours. For example, if list, listName and
        // tvAccessoriesFee exist but tvDeductionInfo does not, id is set to tvDeductionInfo and
        // the remaining six lookups are skipped.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            TextView listName = (TextView) ViewBindings.findChildViewById(view, R.id.listName);
            if (listName != null) {
                TextView tvAccessoriesFee = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccessoriesFee);
                if (tvAccessoriesFee != null) {
                    TextView tvDeductionInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tvDeductionInfo);
                    if (tvDeductionInfo != null) {
                        TextView tvEditProject = (TextView) ViewBindings.findChildViewById(view, R.id.tvEditProject);
                        if (tvEditProject != null) {
                            TextView tvHourlyWage = (TextView) ViewBindings.findChildViewById(view, R.id.tvHourlyWage);
                            if (tvHourlyWage != null) {
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                if (tvPrice != null) {
                                    TextView tvSubtotal = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtotal);
                                    if (tvSubtotal != null) {
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            TextView tvWorkingHours = (TextView) ViewBindings.findChildViewById(view, R.id.tvWorkingHours);
                                            if (tvWorkingHours != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast requires the root to be a LinearLayout.
                                                return new ItemListProjectKaidanBinding((LinearLayout) view, list, listName, tvAccessoriesFee, tvDeductionInfo, tvEditProject, tvHourlyWage, tvPrice, tvSubtotal, tvTitle, tvWorkingHours);
                                            }
                                            id = R.id.tvWorkingHours;
                                        } else {
                                            id = R.id.tvTitle;
                                        }
                                    } else {
                                        id = R.id.tvSubtotal;
                                    }
                                } else {
                                    id = R.id.tvPrice;
                                }
                            } else {
                                id = R.id.tvHourlyWage;
                            }
                        } else {
                            id = R.id.tvEditProject;
                        }
                    } else {
                        id = R.id.tvDeductionInfo;
                    }
                } else {
                    id = R.id.tvAccessoriesFee;
                }
            } else {
                id = R.id.listName;
            }
        } else {
            id = R.id.list;
        }
        // The text ends with the full resource name of the missing id as getResourceName returns
        // it, in package:type/entry form. For example, with tvSubtotal absent it names the
        // tvSubtotal id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
