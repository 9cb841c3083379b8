/*
 * Binds the seven children of the fragment_dialog_select_product layout to final fields. These are
 * an image view, a loader ConstraintLayout, a RecyclerView, a PowerSpinnerView, two text views and
 * a WaveLoadingView. inflate creates the layout and hands the root to bind, which searches for
 * each child in alphabetical field order and builds the binding only when all seven are found. The
 * first child not found stops the search and throws a NullPointerException carrying its resource
 * name, so no field of a returned binding is null.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.velmerex.delivery.R;
import com.velmerex.delivery.view.component.WaveLoadingView;

public final class FragmentDialogSelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A ConstraintLayout found below the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final RecyclerView rwProductList;

  /**
   * PowerSpinnerView comes from the com.skydoves.powerspinner library; the layout view for
   * spinner_category must be of that type.
   */
  @NonNull
  public final PowerSpinnerView spinnerCategory;

  @NonNull
  public final AppCompatTextView tvCategoryHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * WaveLoadingView is the app's own component class from com.velmerex.delivery.view.component.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  private FragmentDialogSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout loader,
      @NonNull RecyclerView rwProductList, @NonNull PowerSpinnerView spinnerCategory,
      @NonNull AppCompatTextView tvCategoryHint, @NonNull TextView tvTitle,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loader = loader;
    this.rwProductList = rwProductList;
    this.spinnerCategory = spinnerCategory;
    this.tvCategoryHint = tvCategoryHint;
    this.tvTitle = tvTitle;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when parent is given, so the parent only shapes the root's
    // layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_dialog_select_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Each id is set before its lookup, so a break leaves the absent view's ID in id, for example
    // R.id.spinner_category if iv_close, loader and rw_product_list were found but the spinner was
    // not.
    missingId: {
      id = R.id.iv_close;
      // The assignment casts the found view to the declared type, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rw_product_list;
      RecyclerView rwProductList = ViewBindings.findChildViewById(rootView, id);
      if (rwProductList == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      PowerSpinnerView spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_hint;
      AppCompatTextView tvCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must itself be a ConstraintLayout or this cast
      // fails.
      return new FragmentDialogSelectProductBinding((ConstraintLayout) rootView, ivClose, loader,
          rwProductList, spinnerCategory, tvCategoryHint, tvTitle, waveLoadingView);
    }
    // Reached only through break, with id naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
