/*
 * Keeps references to the five child views of one item_product_schedule_page layout: the image
 * card and its image, plus the count, price and name texts. inflate creates the layout and hands
 * it to bind. bind checks every id before building the object, so no public field is null once a
 * binding exists.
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
 * Binds item_product_schedule_page: one product of a schedule with image, name, count and price.
 */
public final class ItemProductSchedulePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemProductSchedulePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivImage, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller still has to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params without attaching twice.
    // attachToParent true calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_product_schedule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSchedulePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with cv_image. If iv_image is absent, the break leaves
    // id equal to R.id.iv_image and the three text lookups are never made.
    missingId: {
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

      // rootView is cast only here, after all five views were found; a root of another type throws
      // ClassCastException.
      return new ItemProductSchedulePageBinding((ConstraintLayout) rootView, cvImage, ivImage,
          tvCount, tvPrice, tvProductName);
    }
    // The numeric id is turned into its full resource name for the message, and the failure is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
