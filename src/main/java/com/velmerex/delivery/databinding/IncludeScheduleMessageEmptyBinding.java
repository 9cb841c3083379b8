/*
 * Wraps the include_schedule_message_empty layout, a LinearLayout root with two TextViews exposed
 * as final fields. The inflate overloads end in bind, which requires both ids to be present and
 * throws naming the first one it cannot find.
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

public final class IncludeScheduleMessageEmptyBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noScheduleMessageText;

  @NonNull
  public final TextView noScheduleText;

  private IncludeScheduleMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noScheduleMessageText, @NonNull TextView noScheduleText) {
    this.rootView = rootView;
    this.noScheduleMessageText = noScheduleMessageText;
    this.noScheduleText = noScheduleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the LinearLayout root rather than parent; attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_schedule_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleMessageEmptyBinding bind(@NonNull View rootView) {
    int id;
    // noScheduleMessageText is checked first, so when both views are absent the exception names it
    // rather than noScheduleText.
    missingId: {
      id = R.id.noScheduleMessageText;
      TextView noScheduleMessageText = ViewBindings.findChildViewById(rootView, id);
      if (noScheduleMessageText == null) {
        break missingId;
      }

      id = R.id.noScheduleText;
      TextView noScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (noScheduleText == null) {
        break missingId;
      }

      return new IncludeScheduleMessageEmptyBinding((LinearLayout) rootView, noScheduleMessageText,
          noScheduleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
