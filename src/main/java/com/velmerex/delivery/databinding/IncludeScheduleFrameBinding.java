/*
 * Wraps the include_schedule_frame layout, whose CardView root holds one included layout, and
 * exposes that layout as a nested IncludeScheduleFrameItemsBinding rather than as a plain view.
 * Both inflate overloads end in bind, which finds the include's root by id and hands the binding
 * of its children to IncludeScheduleFrameItemsBinding.bind.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeScheduleFrameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Binding for the included layout; its views are reached through this object, for example
   * includeScheduleFrameItems.startToEndText.
   */
  @NonNull
  public final IncludeScheduleFrameItemsBinding includeScheduleFrameItems;

  private IncludeScheduleFrameBinding(@NonNull CardView rootView,
      @NonNull IncludeScheduleFrameItemsBinding includeScheduleFrameItems) {
    this.rootView = rootView;
    this.includeScheduleFrameItems = includeScheduleFrameItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_schedule_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_schedule_frame_items;
      View includeScheduleFrameItems = ViewBindings.findChildViewById(rootView, id);
      if (includeScheduleFrameItems == null) {
        break missingId;
      }
      // The nested bind checks its own four children and casts to ConstraintLayout, so a view
      // missing inside the include throws from that class, naming the inner id rather than this
      // one.
      IncludeScheduleFrameItemsBinding binding_includeScheduleFrameItems = IncludeScheduleFrameItemsBinding.bind(includeScheduleFrameItems);

      return new IncludeScheduleFrameBinding((CardView) rootView, binding_includeScheduleFrameItems
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
