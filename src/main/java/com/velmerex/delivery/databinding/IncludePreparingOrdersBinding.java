/*
 * Binds the include_preparing_orders layout, a CardView root wrapping a single RecyclerView named
 * listOrders. inflate builds the tree, and bind looks up the list by ID, returning a binding or
 * throwing a NullPointerException that names the ID when it is absent.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludePreparingOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listOrders;

  private IncludePreparingOrdersBinding(@NonNull CardView rootView,
      @NonNull RecyclerView listOrders) {
    this.rootView = rootView;
    this.listOrders = listOrders;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreparingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreparingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the CardView root, not the parent. attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_preparing_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreparingOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listOrders;
      RecyclerView listOrders = ViewBindings.findChildViewById(rootView, id);
      if (listOrders == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView. The RecyclerView is stored as
      // found, with no adapter or layout manager set here.
      return new IncludePreparingOrdersBinding((CardView) rootView, listOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
