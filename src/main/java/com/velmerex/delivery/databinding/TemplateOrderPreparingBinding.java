/*
 * Binds the template_order_preparing layout to typed fields. Either inflate overload inflates the
 * layout and passes its root to bind, which finds the description, name and price TextViews by id.
 * It then wraps them with the root in one object whose fields are final. Callers keep the binding
 * and read views from its fields instead of looking them up again.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateOrderPreparingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the views
   * is null.
   */
  private TemplateOrderPreparingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDescription, @NonNull TextView orderName,
      @NonNull TextView orderPrice) {
    this.rootView = rootView;
    this.orderDescription = orderDescription;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOrderPreparingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOrderPreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.template_order_preparing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOrderPreparingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.orderDescription;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new TemplateOrderPreparingBinding((ConstraintLayout) rootView, orderDescription,
          orderName, orderPrice);
    }
    // Turns the numeric id into its resource name, of the form package:id/orderName, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
