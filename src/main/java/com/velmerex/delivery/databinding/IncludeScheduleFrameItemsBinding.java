/*
 * Wraps the include_schedule_frame_items layout, a ConstraintLayout root with two LinearLayouts
 * and two TextViews, each exposed as a final field. It is used on its own through the inflate
 * overloads and also as the nested binding that IncludeScheduleFrameBinding builds by passing the
 * included root to bind. bind either returns a binding whose four fields are all non-null or
 * throws.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeScheduleFrameItemsBinding implements ViewBinding {
  /**
   * Private root; bind casts to ConstraintLayout, so when this layout is included elsewhere its
   * root must still be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final TextView startToEndText;

  @NonNull
  public final TextView timeDeliveryText;

  private IncludeScheduleFrameItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout21, @NonNull LinearLayout linearLayout22,
      @NonNull TextView startToEndText, @NonNull TextView timeDeliveryText) {
    this.rootView = rootView;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.startToEndText = startToEndText;
    this.timeDeliveryText = timeDeliveryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleFrameItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleFrameItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's own root; addView below does any
    // attaching, so bind never receives the parent instead.
    View root = inflater.inflate(R.layout.include_schedule_frame_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleFrameItemsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw with id still set to that view, so the first absent
    // one, in the order below, is the one reported.
    missingId: {
      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.startToEndText;
      TextView startToEndText = ViewBindings.findChildViewById(rootView, id);
      if (startToEndText == null) {
        break missingId;
      }

      id = R.id.timeDeliveryText;
      TextView timeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (timeDeliveryText == null) {
        break missingId;
      }

      return new IncludeScheduleFrameItemsBinding((ConstraintLayout) rootView, linearLayout21,
          linearLayout22, startToEndText, timeDeliveryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
