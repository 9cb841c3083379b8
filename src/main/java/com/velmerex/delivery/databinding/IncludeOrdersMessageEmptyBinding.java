/*
 * Binds the include_orders_message_empty layout, a LinearLayout root holding two required text
 * views, noOrdersYetText and pleaseGoToTheProductsText. Either inflate overload builds the tree
 * and passes it to bind. bind resolves both children by ID and either returns a final binding or
 * throws naming the first ID it could not find.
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

public final class IncludeOrdersMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noOrdersYetText;

  @NonNull
  public final TextView pleaseGoToTheProductsText;

  private IncludeOrdersMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noOrdersYetText, @NonNull TextView pleaseGoToTheProductsText) {
    this.rootView = rootView;
    this.noOrdersYetText = noOrdersYetText;
    this.pleaseGoToTheProductsText = pleaseGoToTheProductsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrdersMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrdersMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_orders_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrdersMessageEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in order: if noOrdersYetText is absent, pleaseGoToTheProductsText is never
    // looked up and the message names only the first.
    missingId: {
      id = R.id.noOrdersYetText;
      TextView noOrdersYetText = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersYetText == null) {
        break missingId;
      }

      id = R.id.pleaseGoToTheProductsText;
      TextView pleaseGoToTheProductsText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseGoToTheProductsText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after both lookups have
      // already succeeded.
      return new IncludeOrdersMessageEmptyBinding((LinearLayout) rootView, noOrdersYetText,
          pleaseGoToTheProductsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
