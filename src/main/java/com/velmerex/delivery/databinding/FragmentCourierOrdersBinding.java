/*
 * Wraps the inflated courier orders layout in an object that exposes six required views and two
 * included layouts, each include as its own nested binding. Both inflate overloads produce the
 * root view detached, add it to the parent only on request, and then call bind. bind checks ids in
 * a fixed order, binds each include right after finding its root, and passes the results to the
 * private constructor. The first missing id ends bind with a NullPointerException naming it. No
 * other state is kept beyond these references into one inflated tree.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Every field is non-null once built, because bind constructs the object only after all eight
 * lookups succeed.
 */
public final class FragmentCourierOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final Button btnContactManager;

  /**
   * formNoOrder and includeCourierAllDeliveredMessage are nested bindings, so the views inside
   * those included layouts are reached through them.
   */
  @NonNull
  public final IncludeCourierOrdersMessageBinding formNoOrder;

  @NonNull
  public final IncludeCourierAllDeliveredMessageBinding includeCourierAllDeliveredMessage;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final TextView titleFragment;

  /**
   * Positional parameters: the two nested bindings have distinct types, but ordersCount and
   * titleFragment are both TextView, so swapping them at the call still compiles.
   */
  private FragmentCourierOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bellIcon, @NonNull Button btnContactManager,
      @NonNull IncludeCourierOrdersMessageBinding formNoOrder,
      @NonNull IncludeCourierAllDeliveredMessageBinding includeCourierAllDeliveredMessage,
      @NonNull LinearLayout linearLayout16, @NonNull TextView ordersCount,
      @NonNull RecyclerView ordersList, @NonNull TextView titleFragment) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.btnContactManager = btnContactManager;
    this.formNoOrder = formNoOrder;
    this.includeCourierAllDeliveredMessage = includeCourierAllDeliveredMessage;
    this.linearLayout16 = linearLayout16;
    this.ordersCount = ordersCount;
    this.ordersList = ordersList;
    this.titleFragment = titleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root, which bind needs. The optional
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_courier_orders, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, since parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.btnContactManager;
      Button btnContactManager = ViewBindings.findChildViewById(rootView, id);
      if (btnContactManager == null) {
        break missingId;
      }

      id = R.id.formNoOrder;
      View formNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (formNoOrder == null) {
        break missingId;
      }
      // The found include root goes to the nested binding's bind, and anything that bind throws is
      // not caught here.
      IncludeCourierOrdersMessageBinding binding_formNoOrder = IncludeCourierOrdersMessageBinding.bind(formNoOrder);

      // The id is R.id.include_courier_all_delivered_message, while the field and local use the
      // camel-case name includeCourierAllDeliveredMessage.
      id = R.id.include_courier_all_delivered_message;
      View includeCourierAllDeliveredMessage = ViewBindings.findChildViewById(rootView, id);
      if (includeCourierAllDeliveredMessage == null) {
        break missingId;
      }
      // This include is bound before linearLayout16, ordersCount, ordersList and titleFragment are
      // checked, so a failure inside it stops those later checks.
      IncludeCourierAllDeliveredMessageBinding binding_includeCourierAllDeliveredMessage = IncludeCourierAllDeliveredMessageBinding.bind(includeCourierAllDeliveredMessage);

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.ordersCount;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.ordersList;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // raised.
      return new FragmentCourierOrdersBinding((ConstraintLayout) rootView, bellIcon,
          btnContactManager, binding_formNoOrder, binding_includeCourierAllDeliveredMessage,
          linearLayout16, ordersCount, ordersList, titleFragment);
    }
    // Reports the first id that failed. If bellIcon and btnContactManager are present but
    // formNoOrder is absent, the message ends with the package:id/formNoOrder resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
