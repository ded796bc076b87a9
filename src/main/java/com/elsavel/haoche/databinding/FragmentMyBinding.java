/*
 * Gives typed access to the views of R.layout.fragment_my, which has a FrameLayout root. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind looks up twenty-one required children one after another and stops at the first
 * missing one. Only when all are present does it pass them, in the same order, to the private
 * constructor, so every public field is set exactly once and none is null afterwards.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.elsavel.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * All twenty-one view fields are final, are assigned only in the constructor and come only from
 * bind's lookups.
 */
public final class FragmentMyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView bgimage;

  @androidx.annotation.NonNull
  public final ConstraintLayout ctlPersonal;

  @androidx.annotation.NonNull
  public final CircleImageView imageAvatar;

  /**
   * This and the other MoneyDisplayTextView fields get their type from the assignment in bind. A
   * view of another class under the same id fails there with ClassCastException rather than
   * yielding null.
   */
  @androidx.annotation.NonNull
  public final MoneyDisplayTextView jifennum;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final LinearLayout llAllOrder;

  @androidx.annotation.NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @androidx.annotation.NonNull
  public final MoneyDisplayTextView shoucangnum;

  @androidx.annotation.NonNull
  public final TopBar topbarview;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDescribe;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvSetUp;

  @androidx.annotation.NonNull
  public final TextView tvdfh;

  @androidx.annotation.NonNull
  public final TextView tvdfk;

  @androidx.annotation.NonNull
  public final TextView tvdpj;

  @androidx.annotation.NonNull
  public final TextView tvdsh;

  @androidx.annotation.NonNull
  public final TextView tvkefu;

  @androidx.annotation.NonNull
  public final TextView tvtk;

  @androidx.annotation.NonNull
  public final TextView tvurl;

  @androidx.annotation.NonNull
  public final MoneyDisplayTextView xingyongjingnum;

  @androidx.annotation.NonNull
  public final MoneyDisplayTextView youhuiquannum;

  /**
   * Parameter order must match the argument list in bind's return statement. The eight TextView
   * parameters from tvSetUp to tvurl share one type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private FragmentMyBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView bgimage,
      @androidx.annotation.NonNull ConstraintLayout ctlPersonal,
      @androidx.annotation.NonNull CircleImageView imageAvatar,
      @androidx.annotation.NonNull MoneyDisplayTextView jifennum,
      @androidx.annotation.NonNull RecyclerView list,
      @androidx.annotation.NonNull LinearLayout llAllOrder,
      @androidx.annotation.NonNull PtrClassicFrameLayout ptrFrameLayout,
      @androidx.annotation.NonNull MoneyDisplayTextView shoucangnum,
      @androidx.annotation.NonNull TopBar topbarview,
      @androidx.annotation.NonNull AppCompatTextView tvDescribe,
      @androidx.annotation.NonNull AppCompatTextView tvName, @androidx.annotation.NonNull TextView tvSetUp,
      @androidx.annotation.NonNull TextView tvdfh, @androidx.annotation.NonNull TextView tvdfk,
      @androidx.annotation.NonNull TextView tvdpj, @androidx.annotation.NonNull TextView tvdsh,
      @androidx.annotation.NonNull TextView tvkefu, @androidx.annotation.NonNull TextView tvtk,
      @androidx.annotation.NonNull TextView tvurl,
      @androidx.annotation.NonNull MoneyDisplayTextView xingyongjingnum,
      @androidx.annotation.NonNull MoneyDisplayTextView youhuiquannum) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.ctlPersonal = ctlPersonal;
    this.imageAvatar = imageAvatar;
    this.jifennum = jifennum;
    this.list = list;
    this.llAllOrder = llAllOrder;
    this.ptrFrameLayout = ptrFrameLayout;
    this.shoucangnum = shoucangnum;
    this.topbarview = topbarview;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvSetUp = tvSetUp;
    this.tvdfh = tvdfh;
    this.tvdfk = tvdfk;
    this.tvdpj = tvdpj;
    this.tvdsh = tvdsh;
    this.tvkefu = tvkefu;
    this.tvtk = tvtk;
    this.tvurl = tvurl;
    this.xingyongjingnum = xingyongjingnum;
    this.youhuiquannum = youhuiquannum;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place the returned root in a hierarchy
   * itself.
   */
  @androidx.annotation.NonNull
  public static FragmentMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching follows by hand. A true attachToParent
    // with a null parent therefore calls addView on null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMyBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Lookups run in character-code order of the ids, so tvDescribe, tvName and tvSetUp come
    // before tvdfh because capitals sort first. This order decides which id is reported when
    // several are missing. For example, if tvdfh is absent, id holds R.id.tvdfh at exit and the
    // eight later lookups, tvdfk through youhuiquannum, never run.
    missingId: {
      id = R.id.bgimage;
      AppCompatImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.ctlPersonal;
      ConstraintLayout ctlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ctlPersonal == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.jifennum;
      MoneyDisplayTextView jifennum = ViewBindings.findChildViewById(rootView, id);
      if (jifennum == null) {
        break missingId;
      }

      id = R.id.list;
      // The RecyclerView comes from the id list, the same name as the field.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llAllOrder;
      // The result must be a LinearLayout, because the assignment fixes the lookup's type.
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      PtrClassicFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.shoucangnum;
      MoneyDisplayTextView shoucangnum = ViewBindings.findChildViewById(rootView, id);
      if (shoucangnum == null) {
        break missingId;
      }

      id = R.id.topbarview;
      // Filled from the id topbarview, which is distinct from the id topbar used by the home
      // layout.
      TopBar topbarview = ViewBindings.findChildViewById(rootView, id);
      if (topbarview == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetUp;
      TextView tvSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUp == null) {
        break missingId;
      }

      id = R.id.tvdfh;
      TextView tvdfh = ViewBindings.findChildViewById(rootView, id);
      if (tvdfh == null) {
        break missingId;
      }

      id = R.id.tvdfk;
      TextView tvdfk = ViewBindings.findChildViewById(rootView, id);
      if (tvdfk == null) {
        break missingId;
      }

      id = R.id.tvdpj;
      TextView tvdpj = ViewBindings.findChildViewById(rootView, id);
      if (tvdpj == null) {
        break missingId;
      }

      id = R.id.tvdsh;
      TextView tvdsh = ViewBindings.findChildViewById(rootView, id);
      if (tvdsh == null) {
        break missingId;
      }

      id = R.id.tvkefu;
      TextView tvkefu = ViewBindings.findChildViewById(rootView, id);
      if (tvkefu == null) {
        break missingId;
      }

      id = R.id.tvtk;
      TextView tvtk = ViewBindings.findChildViewById(rootView, id);
      if (tvtk == null) {
        break missingId;
      }

      id = R.id.tvurl;
      TextView tvurl = ViewBindings.findChildViewById(rootView, id);
      if (tvurl == null) {
        break missingId;
      }

      id = R.id.xingyongjingnum;
      MoneyDisplayTextView xingyongjingnum = ViewBindings.findChildViewById(rootView, id);
      if (xingyongjingnum == null) {
        break missingId;
      }

      id = R.id.youhuiquannum;
      MoneyDisplayTextView youhuiquannum = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquannum == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The cast requires the root to
      // be a FrameLayout, otherwise ClassCastException is thrown.
      return new FragmentMyBinding((FrameLayout) rootView, bgimage, ctlPersonal, imageAvatar,
          jifennum, list, llAllOrder, ptrFrameLayout, shoucangnum, topbarview, tvDescribe, tvName,
          tvSetUp, tvdfh, tvdfk, tvdpj, tvdsh, tvkefu, tvtk, tvurl, xingyongjingnum, youhuiquannum);
    }
    // getResourceName turns the id of the first missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
