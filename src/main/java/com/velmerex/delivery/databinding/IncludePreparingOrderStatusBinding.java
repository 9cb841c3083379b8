/*
 * Binds the include_preparing_order_status layout: a LinearLayout root with three containers
 * (courierOnTheWay, delivered and preparingOrder) and three time text views. bind resolves all six
 * by ID in field order, and the first missing one ends the search with a NullPointerException
 * naming it. Otherwise bind returns a holder whose final fields stay tied to that one view tree.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludePreparingOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courierOnTheWay;

  @NonNull
  public final LinearLayout delivered;

  /**
   * A FrameLayout, unlike the other two containers, which are LinearLayouts, so code that treats
   * all three alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final FrameLayout preparingOrder;

  @NonNull
  public final TextView timeDelivered;

  @NonNull
  public final TextView timeOnTheWay;

  @NonNull
  public final TextView timePreparing;

  private IncludePreparingOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courierOnTheWay, @NonNull LinearLayout delivered,
      @NonNull FrameLayout preparingOrder, @NonNull TextView timeDelivered,
      @NonNull TextView timeOnTheWay, @NonNull TextView timePreparing) {
    this.rootView = rootView;
    this.courierOnTheWay = courierOnTheWay;
    this.delivered = delivered;
    this.preparingOrder = preparingOrder;
    this.timeDelivered = timeDelivered;
    this.timeOnTheWay = timeOnTheWay;
    this.timePreparing = timePreparing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreparingOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreparingOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned root is this layout's LinearLayout and
    // not the parent.
    View root = inflater.inflate(R.layout.include_preparing_order_status, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreparingOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout IDs courier_on_the_way and preparing_order are snake_case while their fields
      // are camel-case; the other four IDs match their field names exactly.
      id = R.id.courier_on_the_way;
      LinearLayout courierOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (courierOnTheWay == null) {
        break missingId;
      }

      id = R.id.delivered;
      LinearLayout delivered = ViewBindings.findChildViewById(rootView, id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.preparing_order;
      FrameLayout preparingOrder = ViewBindings.findChildViewById(rootView, id);
      if (preparingOrder == null) {
        break missingId;
      }

      id = R.id.timeDelivered;
      TextView timeDelivered = ViewBindings.findChildViewById(rootView, id);
      if (timeDelivered == null) {
        break missingId;
      }

      id = R.id.timeOnTheWay;
      TextView timeOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (timeOnTheWay == null) {
        break missingId;
      }

      id = R.id.timePreparing;
      TextView timePreparing = ViewBindings.findChildViewById(rootView, id);
      if (timePreparing == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a root of the wrong type
      // shows up as ClassCastException, not as a missing view.
      return new IncludePreparingOrderStatusBinding((LinearLayout) rootView, courierOnTheWay,
          delivered, preparingOrder, timeDelivered, timeOnTheWay, timePreparing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
