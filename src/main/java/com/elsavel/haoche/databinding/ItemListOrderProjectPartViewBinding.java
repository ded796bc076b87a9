/*
 * Binds a part row with an editable quantity field, a name and a price to a LinearLayout root.
 * inflate creates the row detached, attaches it only if asked, and then calls bind. bind resolves
 * the three ids in order and throws on the first one that is absent. The fields are final, so a
 * binding always refers to the same three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListOrderProjectPartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editPartNum;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

  private ItemListOrderProjectPartViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editPartNum, @NonNull TextView tvPartName,
      @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.editPartNum = editPartNum;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderProjectPartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderProjectPartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_order_project_part_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderProjectPartViewBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share one failure exit; a missing editPartNum stops the search before
    // either text view is looked up.
    missingId: {
      id = R.id.editPartNum;
      AppCompatEditText editPartNum = ViewBindings.findChildViewById(rootView, id);
      if (editPartNum == null) {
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

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemListOrderProjectPartViewBinding((LinearLayout) rootView, editPartNum,
          tvPartName, tvPartPrice);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
