/*
 * Binds a delivery address row, a ConstraintLayout root holding an address name label and two
 * icons, one named as an apply icon. inflate creates the row and passes it to bind. bind finds the
 * three children by id and returns a binding or throws, naming the first one missing.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * All fields are final, set by the private constructor only through bind, so none of them can be
 * null.
 */
public final class TemplateDeliveryAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryAddressApplyIcon;

  @NonNull
  public final ImageView deliveryAddressIcon;

  @NonNull
  public final TextView deliveryAddressName;

  private TemplateDeliveryAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryAddressApplyIcon, @NonNull ImageView deliveryAddressIcon,
      @NonNull TextView deliveryAddressName) {
    this.rootView = rootView;
    this.deliveryAddressApplyIcon = deliveryAddressApplyIcon;
    this.deliveryAddressIcon = deliveryAddressIcon;
    this.deliveryAddressName = deliveryAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root for bind, while parent still lets LayoutInflater
    // build the right LayoutParams.
    View root = inflater.inflate(R.layout.template_delivery_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDeliveryAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after the block; only full success reaches the
    // return.
    missingId: {
      // The apply icon is checked first, so if both icons are missing the error names
      // deliveryAddressApplyIcon.
      id = R.id.deliveryAddressApplyIcon;
      ImageView deliveryAddressApplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApplyIcon == null) {
        break missingId;
      }

      id = R.id.deliveryAddressIcon;
      ImageView deliveryAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressIcon == null) {
        break missingId;
      }

      id = R.id.deliveryAddressName;
      TextView deliveryAddressName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressName == null) {
        break missingId;
      }

      // Every required child was found; the cast fails with ClassCastException if the root is not
      // a ConstraintLayout.
      return new TemplateDeliveryAddressItemBinding((ConstraintLayout) rootView,
          deliveryAddressApplyIcon, deliveryAddressIcon, deliveryAddressName);
    }
    // id still holds the id that failed, which is turned into a name like
    // "com.velmerex.delivery:id/deliveryAddressName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
