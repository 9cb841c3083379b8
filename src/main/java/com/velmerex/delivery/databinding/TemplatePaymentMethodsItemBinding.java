/*
 * Binds the template_payment_methods_item layout to typed fields. inflate inflates the layout and
 * passes its root to bind, which resolves two ImageViews and one TextView by id. It then builds a
 * binding only if all three exist. The fields carry the names of their ids and are final, so the
 * binding always refers to the same row views.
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

public final class TemplatePaymentMethodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryAddressApplyIcon;

  @NonNull
  public final ImageView deliveryAddressIcon;

  @NonNull
  public final TextView deliveryAddressName;

  /**
   * Private, so instances exist only through bind, after its checks.
   */
  private TemplatePaymentMethodsItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TemplatePaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the row itself. When
    // parent is given, the root's layout params come from it.
    View root = inflater.inflate(R.layout.template_payment_methods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePaymentMethodsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in order: apply icon, icon, name. The first one that yields null ends the block,
    // and the throw reports that id.
    missingId: {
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

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new TemplatePaymentMethodsItemBinding((ConstraintLayout) rootView,
          deliveryAddressApplyIcon, deliveryAddressIcon, deliveryAddressName);
    }
    // Converts the failed id to its resource name, for example package:id/deliveryAddressName, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
