/*
 * Wraps the include_preparing_total layout, a CardView root holding eleven TextViews and one
 * LinearLayout, and exposes each as a final field so callers need no lookups of their own. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or hand an existing root straight to bind. bind resolves every id before the constructor runs,
 * so a built object never has a null field, and any absent id makes it throw instead.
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

public final class IncludePreparingTotalBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached through getRoot; bind casts the passed root to
   * CardView, so the layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field names follow the view ids, so this one keeps its capital letter; it is bound to
   * R.id.Instant.
   */
  @NonNull
  public final TextView Instant;

  @NonNull
  public final TextView deliverFee;

  @NonNull
  public final TextView deliveryFeeText;

  @NonNull
  public final TextView deliveryOptionText;

  @NonNull
  public final TextView depositFee;

  @NonNull
  public final TextView depositFeeText;

  /**
   * Bound to R.id.ll_delivery_option; the field name is the camel-case form of that id, the only
   * id in this layout written with underscores.
   */
  @NonNull
  public final LinearLayout llDeliveryOption;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView textMp;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludePreparingTotalBinding(@NonNull CardView rootView, @NonNull TextView Instant,
      @NonNull TextView deliverFee, @NonNull TextView deliveryFeeText,
      @NonNull TextView deliveryOptionText, @NonNull TextView depositFee,
      @NonNull TextView depositFeeText, @NonNull LinearLayout llDeliveryOption,
      @NonNull TextView subtotal, @NonNull TextView subtotalText, @NonNull TextView textMp,
      @NonNull TextView total, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.Instant = Instant;
    this.deliverFee = deliverFee;
    this.deliveryFeeText = deliveryFeeText;
    this.deliveryOptionText = deliveryOptionText;
    this.depositFee = depositFee;
    this.depositFeeText = depositFeeText;
    this.llDeliveryOption = llDeliveryOption;
    this.subtotal = subtotal;
    this.subtotalText = subtotalText;
    this.textMp = textMp;
    this.total = total;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreparingTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreparingTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // returns the layout's own root, not parent, which is what bind and its cast need.
    View root = inflater.inflate(R.layout.include_preparing_total, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreparingTotalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names that view for the code
    // after the block.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling to the
    // throw. Lookups run in the order listed, so only the first absent view is reported: if
    // deliverFee and total were both missing, the message would name deliverFee.
    missingId: {
      id = R.id.Instant;
      TextView Instant = ViewBindings.findChildViewById(rootView, id);
      if (Instant == null) {
        break missingId;
      }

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

      id = R.id.deliveryOptionText;
      TextView deliveryOptionText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionText == null) {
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

      // The cast needs the root to be a CardView; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new IncludePreparingTotalBinding((CardView) rootView, Instant, deliverFee,
          deliveryFeeText, deliveryOptionText, depositFee, depositFeeText, llDeliveryOption,
          subtotal, subtotalText, textMp, total, totalText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
