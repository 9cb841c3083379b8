/*
 * Wraps the include_courier_orders_message layout: a LinearLayout root with the TextViews
 * noOrdersDescript and noOrdersText. inflate creates the views and forwards the root to bind,
 * which resolves both ids in declaration order before constructing. A successful call therefore
 * yields fully populated final fields, and a missing id surfaces as an exception that names it.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeCourierOrdersMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noOrdersDescript;

  @NonNull
  public final TextView noOrdersText;

  private IncludeCourierOrdersMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noOrdersDescript, @NonNull TextView noOrdersText) {
    this.rootView = rootView;
    this.noOrdersDescript = noOrdersDescript;
    this.noOrdersText = noOrdersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourierOrdersMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourierOrdersMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper LayoutParams. Attaching
    // happens separately via addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_courier_orders_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourierOrdersMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.noOrdersDescript;
      TextView noOrdersDescript = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersDescript == null) {
        break missingId;
      }

      id = R.id.noOrdersText;
      TextView noOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new IncludeCourierOrdersMessageBinding((LinearLayout) rootView, noOrdersDescript,
          noOrdersText);
    }
    // Runs only on failure: getResourceName maps the numeric id to its package:type/entry name for
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
