/*
 * Binds the fragment_schedule_schedule_page layout, whose children are a DatePickerView from the
 * wheelpicker library and an included layout wrapped in IncludeEditScheduleBinding. inflate
 * creates the tree and passes its root to bind, which looks up both children and fails with the
 * missing id if either is absent.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

import sh.tyy.wheelpicker.DatePickerView;

public final class FragmentScheduleSchedulePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView dayTimePickerView;

  /**
   * Always the same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout fragmentScheduleSchedulePage;

  @NonNull
  public final IncludeEditScheduleBinding includeDatePicker;

  private FragmentScheduleSchedulePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView dayTimePickerView,
      @NonNull ConstraintLayout fragmentScheduleSchedulePage,
      @NonNull IncludeEditScheduleBinding includeDatePicker) {
    this.rootView = rootView;
    this.dayTimePickerView = dayTimePickerView;
    this.fragmentScheduleSchedulePage = fragmentScheduleSchedulePage;
    this.includeDatePicker = includeDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleSchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleSchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens in the addView call
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_schedule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleSchedulePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each search, so a break leaves the missing view's id for the message below.
    // The first absent view wins: a missing picker reports day_time_picker_view even if the
    // include is also gone.
    missingId: {
      id = R.id.day_time_picker_view;
      DatePickerView dayTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayTimePickerView == null) {
        break missingId;
      }

      // Taken from the root rather than searched, with no null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout fragmentScheduleSchedulePage = (ConstraintLayout) rootView;

      id = R.id.include_date_picker;
      View includeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeDatePicker == null) {
        break missingId;
      }
      IncludeEditScheduleBinding binding_includeDatePicker = IncludeEditScheduleBinding.bind(includeDatePicker);

      return new FragmentScheduleSchedulePageBinding((ConstraintLayout) rootView, dayTimePickerView,
          fragmentScheduleSchedulePage, binding_includeDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
