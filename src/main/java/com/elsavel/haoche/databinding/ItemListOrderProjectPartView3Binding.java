/*
 * Binds a third part-row layout under a LinearLayout root: a nested ConstraintLayout section, an
 * editable quantity field, a ConstraintLayout Group and ten text views. inflate creates the row
 * detached, attaches it by hand if asked, and then calls bind. bind looks up thirteen ids in
 * order, and a binding exists only when all of them resolve. On the first failure it throws a
 * NullPointerException naming that id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListOrderProjectPartView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested below the LinearLayout root; it is found by id like any other
   * descendant.
   */
  @NonNull
  public final ConstraintLayout clOutboundAccessories;

  /**
   * An editable field, so any text listener set through it belongs to a row that adapters may
   * rebind.
   */
  @NonNull
  public final AppCompatEditText editPartNum;

  @NonNull
  public final TextView partBrand;

  @NonNull
  public final TextView partCode;

  @NonNull
  public final TextView partCostPrice;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so hiding it hides
   * all of them at once.
   */
  @NonNull
  public final Group partGroup;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partNickName;

  @NonNull
  public final TextView partSupplier;

  @NonNull
  public final TextView titleOutboundAccessories;

  @NonNull
  public final TextView tvPartChange;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

  private ItemListOrderProjectPartView3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOutboundAccessories, @NonNull AppCompatEditText editPartNum,
      @NonNull TextView partBrand, @NonNull TextView partCode, @NonNull TextView partCostPrice,
      @NonNull Group partGroup, @NonNull TextView partName, @NonNull TextView partNickName,
      @NonNull TextView partSupplier, @NonNull TextView titleOutboundAccessories,
      @NonNull TextView tvPartChange, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.clOutboundAccessories = clOutboundAccessories;
    this.editPartNum = editPartNum;
    this.partBrand = partBrand;
    this.partCode = partCode;
    this.partCostPrice = partCostPrice;
    this.partGroup = partGroup;
    this.partName = partName;
    this.partNickName = partNickName;
    this.partSupplier = partSupplier;
    this.titleOutboundAccessories = titleOutboundAccessories;
    this.tvPartChange = tvPartChange;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderProjectPartView3Binding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderProjectPartView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the row; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_order_project_part_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderProjectPartView3Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when partGroup is absent the exception names partGroup and
    // the seven lookups after it are skipped.
    missingId: {
      id = R.id.clOutboundAccessories;
      ConstraintLayout clOutboundAccessories = ViewBindings.findChildViewById(rootView, id);
      if (clOutboundAccessories == null) {
        break missingId;
      }

      id = R.id.editPartNum;
      AppCompatEditText editPartNum = ViewBindings.findChildViewById(rootView, id);
      if (editPartNum == null) {
        break missingId;
      }

      id = R.id.partBrand;
      TextView partBrand = ViewBindings.findChildViewById(rootView, id);
      if (partBrand == null) {
        break missingId;
      }

      id = R.id.partCode;
      TextView partCode = ViewBindings.findChildViewById(rootView, id);
      if (partCode == null) {
        break missingId;
      }

      id = R.id.partCostPrice;
      TextView partCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (partCostPrice == null) {
        break missingId;
      }

      // The Group is found by id in the same way as any child view, so it must carry this id in
      // the layout.
      id = R.id.partGroup;
      Group partGroup = ViewBindings.findChildViewById(rootView, id);
      if (partGroup == null) {
        break missingId;
      }

      id = R.id.partName;
      TextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.partNickName;
      TextView partNickName = ViewBindings.findChildViewById(rootView, id);
      if (partNickName == null) {
        break missingId;
      }

      id = R.id.partSupplier;
      TextView partSupplier = ViewBindings.findChildViewById(rootView, id);
      if (partSupplier == null) {
        break missingId;
      }

      // This snake_case id feeds the camelCase field titleOutboundAccessories; renaming one side
      // breaks the link.
      id = R.id.title_outbound_accessories;
      TextView titleOutboundAccessories = ViewBindings.findChildViewById(rootView, id);
      if (titleOutboundAccessories == null) {
        break missingId;
      }

      id = R.id.tvPartChange;
      TextView tvPartChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPartChange == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvPartPrice;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      // The casts require a LinearLayout root, and the arguments follow the constructor's order
      // because many are of the same type.
      return new ItemListOrderProjectPartView3Binding((LinearLayout) rootView,
          clOutboundAccessories, editPartNum, partBrand, partCode, partCostPrice, partGroup,
          partName, partNickName, partSupplier, titleOutboundAccessories, tvPartChange, tvPartName,
          tvPartPrice);
    }
    // Reached only through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
