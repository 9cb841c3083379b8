/*
 * Binds the view_edit_order_price layout, a CardView holding the price breakdown, to typed fields.
 * The fields include paired label and value TextViews for the delivery fee, deposit fee, subtotal,
 * tax and total, a delivery-option LinearLayout, and further text views. inflate inflates the
 * layout and passes the root to bind. bind resolves all thirteen children by id and builds the
 * binding only when none is missing.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class ViewEditOrderPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deliverFee;

  @NonNull
  public final TextView deliveryFeeText;

  @NonNull
  public final TextView depositFee;

  @NonNull
  public final TextView depositFeeText;

  /**
   * The only non-TextView child held here, typed as LinearLayout. The layout's view under
   * ll_delivery_option must match that type.
   */
  @NonNull
  public final LinearLayout llDeliveryOption;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView taxTitle;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView textMp;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Arguments follow the same order as the lookups in bind. Being private, the constructor only
   * ever receives views that passed every null check.
   */
  private ViewEditOrderPriceBinding(@NonNull CardView rootView, @NonNull TextView deliverFee,
      @NonNull TextView deliveryFeeText, @NonNull TextView depositFee,
      @NonNull TextView depositFeeText, @NonNull LinearLayout llDeliveryOption,
      @NonNull TextView subtotal, @NonNull TextView subtotalText, @NonNull TextView taxTitle,
      @NonNull TextView taxValue, @NonNull TextView textMp, @NonNull TextView total,
      @NonNull TextView totalText, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.deliverFee = deliverFee;
    this.deliveryFeeText = deliveryFeeText;
    this.depositFee = depositFee;
    this.depositFeeText = depositFeeText;
    this.llDeliveryOption = llDeliveryOption;
    this.subtotal = subtotal;
    this.subtotalText = subtotalText;
    this.taxTitle = taxTitle;
    this.taxValue = taxValue;
    this.textMp = textMp;
    this.total = total;
    this.totalText = totalText;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the card itself is returned. parent, when given, supplies its
    // layout params; when attachToParent is true the card is added to parent before binding.
    View root = inflater.inflate(R.layout.view_edit_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditOrderPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The thirteen lookups run in the order written. The first null stops the rest, so at most one
    // missing id is ever reported per call.
    missingId: {
      id = R.id.deliverFee;
      TextView deliverFee = ViewBindings.findChildViewById(rootView, id);
      if (deliverFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeText;
      TextView deliveryFeeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeText == null) {
        break missingId;
      }

      id = R.id.depositFee;
      TextView depositFee = ViewBindings.findChildViewById(rootView, id);
      if (depositFee == null) {
        break missingId;
      }

      id = R.id.depositFeeText;
      TextView depositFeeText = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeText == null) {
        break missingId;
      }

      id = R.id.ll_delivery_option;
      // Ids in the layout use underscores here, while the field is camel case. The field name is
      // what callers use.
      LinearLayout llDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryOption == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalText;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.taxTitle;
      TextView taxTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxTitle == null) {
        break missingId;
      }

      id = R.id.taxValue;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.textMp;
      TextView textMp = ViewBindings.findChildViewById(rootView, id);
      if (textMp == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below requires this and all twelve earlier ids to be
      // present.
      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with a different root type throws a
      // ClassCastException here.
      return new ViewEditOrderPriceBinding((CardView) rootView, deliverFee, deliveryFeeText,
          depositFee, depositFeeText, llDeliveryOption, subtotal, subtotalText, taxTitle, taxValue,
          textMp, total, totalText, tvTotalTitle);
    }
    // Resolves the id left by the failed lookup to its resource name, for example
    // package:id/subtotal, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
