/*
 * Binds the fragment_dialog_edit_order layout to final fields, including formPrice, which holds a
 * nested ViewEditOrderPriceBinding for an included sub-layout rather than a raw view. inflate
 * builds the layout and passes its root to bind. bind looks up each child in a fixed order, binds
 * the included view through ViewEditOrderPriceBinding.bind, and constructs the instance only when
 * every lookup succeeds. The first absent child ends the lookup with a NullPointerException naming
 * its resource.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentDialogEditOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMore;

  @NonNull
  public final Button cancelBtn;

  /**
   * Typed as the child binding, so callers reach the included layout's views through it instead of
   * searching by ID.
   */
  @NonNull
  public final ViewEditOrderPriceBinding formPrice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rwProductList;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogEditOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMore, @NonNull Button cancelBtn,
      @NonNull ViewEditOrderPriceBinding formPrice, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rwProductList, @NonNull Button submitBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.cancelBtn = cancelBtn;
    this.formPrice = formPrice;
    this.ivClose = ivClose;
    this.rwProductList = rwProductList;
    this.submitBtn = submitBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when parent is given, so the parent only shapes the root's
    // layout params; attaching needs a non-null parent below.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Resource IDs with underscores, such as btn_add_more, are looked up as written, while the
      // field uses the camel-case name.
      id = R.id.btn_add_more;
      AppCompatButton btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.formPrice;
      // Fetched as a plain View, because checking the included layout's inner children is left to
      // its own binding.
      View formPrice = ViewBindings.findChildViewById(rootView, id);
      if (formPrice == null) {
        break missingId;
      }
      // Runs before ivClose and the rest are checked, so any exception thrown while binding the
      // included layout surfaces ahead of a later missing view in this layout.
      ViewEditOrderPriceBinding binding_formPrice = ViewEditOrderPriceBinding.bind(formPrice);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rw_product_list;
      RecyclerView rwProductList = ViewBindings.findChildViewById(rootView, id);
      if (rwProductList == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores binding_formPrice, not the raw formPrice view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentDialogEditOrderBinding((ConstraintLayout) rootView, btnAddMore, cancelBtn,
          binding_formPrice, ivClose, rwProductList, submitBtn, tvTitle);
    }
    // With iv_close absent, id still holds R.id.iv_close, so getResourceName gives a name ending
    // in id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
