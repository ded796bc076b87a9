/*
 * Binds the item_list_work_order_project layout, a LinearLayout root, to nine typed children: text
 * views such as amount, salesperson and tvDiscount, a RecyclerView under partList, and a
 * LeftLineTextView from com.elsavel.widget under tvProjectName. inflate builds the view tree and
 * passes it to bind. bind checks each child by id and returns a binding whose fields are all
 * non-null, or throws on the first missing one.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.LeftLineTextView;

public final class ItemListWorkOrderProjectBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView amount;

  public final TextView constructionWorkers;

  /**
   * The binding only finds partList, so any adapter or layout manager has to be set by whoever
   * holds the binding.
   */
  public final RecyclerView partList;

  public final TextView projectTypeStr;

  public final TextView salesperson;

  public final TextView tvDiscount;

  public final TextView tvPrice;

  /**
   * Typed as LeftLineTextView, so the view under tvProjectName must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  public final LeftLineTextView tvProjectName;

  public final TextView tvWorkingHours;


  private ItemListWorkOrderProjectBinding (LinearLayout rootView, TextView amount,
      TextView constructionWorkers, RecyclerView partList, TextView projectTypeStr,
      TextView salesperson, TextView tvDiscount, TextView tvPrice,
      LeftLineTextView tvProjectName, TextView tvWorkingHours) {
    this.rootView = rootView;
    this.amount = amount;
    this.constructionWorkers = constructionWorkers;
    this.partList = partList;
    this.projectTypeStr = projectTypeStr;
    this.salesperson = salesperson;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from amount to tvWorkingHours in field order, and the first null breaks out of the
   * labeled block. For example, a layout without partList reports partList even if later ids are
   * also absent.
   */
  public static ItemListWorkOrderProjectBinding bind(View view) {
    int id;
    missingId:
    {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(view, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.constructionWorkers;
      TextView constructionWorkers = ViewBindings.findChildViewById(view, id);
      if (constructionWorkers == null) {
        break missingId;
      }

      id = R.id.partList;
      RecyclerView partList = ViewBindings.findChildViewById(view, id);
      if (partList == null) {
        break missingId;
      }

      id = R.id.projectTypeStr;
      TextView projectTypeStr = ViewBindings.findChildViewById(view, id);
      if (projectTypeStr == null) {
        break missingId;
      }

      id = R.id.salesperson;
      TextView salesperson = ViewBindings.findChildViewById(view, id);
      if (salesperson == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(view, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The id searched is tv_price; the field tvPrice matches it only through the camel-case
      // mapping.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(view, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      LeftLineTextView tvProjectName = ViewBindings.findChildViewById(view, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(view, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      return new ItemListWorkOrderProjectBinding((LinearLayout) view, amount, constructionWorkers,
          partList, projectTypeStr, salesperson, tvDiscount, tvPrice, tvProjectName, tvWorkingHours);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemListWorkOrderProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListWorkOrderProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's own LinearLayout root; when
    // attachToParent is true the root is added afterward, and a null parent throws there.
    View root = inflater.inflate(R.layout.item_list_work_order_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
