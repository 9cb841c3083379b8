/*
 * Holds direct references to the eight child views of one item_order_edit layout, so row code
 * reads fields instead of repeating findViewById. Both inflate overloads end in bind, which also
 * serves layouts inflated elsewhere. bind reaches the private constructor only after every lookup
 * has succeeded, so each public field is non-null for the life of the binding. A missing view
 * fails at bind time with its resource name.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Binds item_order_edit: one order line with image, texts and the plus and minus buttons.
 */
public final class ItemOrderEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemOrderEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull CardView cvImage, @NonNull ImageView ivImage,
      @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against until
    // the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the addView below does the attaching. parent still lends
    // its layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out past the constructor with id still set to the id that failed.
    // For example, a layout lacking tv_price passes btn_minus through tv_description and leaves id
    // at R.id.tv_price.
    missingId: {
      id = R.id.btn_minus;
      // findChildViewById searches the views below rootView and answers null when none has this
      // id.
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new ItemOrderEditBinding((ConstraintLayout) rootView, btnMinus, btnPlus, cvImage,
          ivImage, tvCount, tvDescription, tvPrice, tvProductName);
    }
    // getResourceName returns the package:id/name form of the int id, e.g. one ending in
    // id/tv_price, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
