/*
 * Holds typed references to the two named TextViews of the include_courier_all_delivered_message
 * layout, which has a LinearLayout root. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind looks up allOrdersDeliveredText and then
 * youHaveDelivAllText, and builds the holder only when both are found; otherwise it throws
 * NullPointerException naming the first id that was missing.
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

public final class IncludeCourierAllDeliveredMessageBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout only after both lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allOrdersDeliveredText;

  @NonNull
  public final TextView youHaveDelivAllText;

  private IncludeCourierAllDeliveredMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allOrdersDeliveredText, @NonNull TextView youHaveDelivAllText) {
    this.rootView = rootView;
    this.allOrdersDeliveredText = allOrdersDeliveredText;
    this.youHaveDelivAllText = youHaveDelivAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourierAllDeliveredMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourierAllDeliveredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root instead of parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.include_courier_all_delivered_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourierAllDeliveredMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order decides which name is reported: with both text views absent, the first lookup
    // fails and the message names allOrdersDeliveredText.
    missingId: {
      id = R.id.allOrdersDeliveredText;
      TextView allOrdersDeliveredText = ViewBindings.findChildViewById(rootView, id);
      if (allOrdersDeliveredText == null) {
        break missingId;
      }

      id = R.id.youHaveDelivAllText;
      TextView youHaveDelivAllText = ViewBindings.findChildViewById(rootView, id);
      if (youHaveDelivAllText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new IncludeCourierAllDeliveredMessageBinding((LinearLayout) rootView,
          allOrdersDeliveredText, youHaveDelivAllText);
    }
    // getResourceName converts the id held in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
