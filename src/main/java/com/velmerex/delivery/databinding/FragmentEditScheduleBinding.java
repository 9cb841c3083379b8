/*
 * Binds the fragment_edit_schedule layout to final fields. These are an ImageView, a LinearLayout,
 * two TextViews, a DatePickerView, a FrameLayout and includeDatePicker, a nested
 * IncludeDatePickerBinding for an included sub-layout. inflate creates the layout and passes its
 * root to bind, which looks children up in a fixed order and wraps the included view with
 * IncludeDatePickerBinding.bind. The first child not found ends bind with a NullPointerException
 * naming its resource; otherwise every field is non-null.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

import sh.tyy.wheelpicker.DatePickerView;

public final class FragmentEditScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final TextView contBtnText;

  /**
   * DatePickerView comes from the sh.tyy.wheelpicker library; the view with ID
   * day_time_picker_view must be that type.
   */
  @NonNull
  public final DatePickerView dayTimePickerView;

  /**
   * Holds the included layout's own binding, so its inner views are reached through it rather than
   * by ID from this root.
   */
  @NonNull
  public final IncludeDatePickerBinding includeDatePicker;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final FrameLayout toolBarEditSchedule;

  private FragmentEditScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnContinue,
      @NonNull TextView contBtnText, @NonNull DatePickerView dayTimePickerView,
      @NonNull IncludeDatePickerBinding includeDatePicker, @NonNull TextView titleFragment,
      @NonNull FrameLayout toolBarEditSchedule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.contBtnText = contBtnText;
    this.dayTimePickerView = dayTimePickerView;
    this.includeDatePicker = includeDatePicker;
    this.titleFragment = titleFragment;
    this.toolBarEditSchedule = toolBarEditSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_* attributes, since it has no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only lets the inflater build layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditScheduleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Setting id first keeps it accurate for the throw below; if btnBack is absent, the message
      // names id/btnBack.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contBtnText;
      TextView contBtnText = ViewBindings.findChildViewById(rootView, id);
      if (contBtnText == null) {
        break missingId;
      }

      id = R.id.day_time_picker_view;
      DatePickerView dayTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayTimePickerView == null) {
        break missingId;
      }

      id = R.id.include_date_picker;
      // Only needs to exist here as any View; checking its inner children is left to
      // IncludeDatePickerBinding.bind.
      View includeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeDatePicker == null) {
        break missingId;
      }
      // Bound before titleFragment and toolBarEditSchedule are checked, so an exception from the
      // included layout's binding appears ahead of either of those being missing.
      IncludeDatePickerBinding binding_includeDatePicker = IncludeDatePickerBinding.bind(includeDatePicker);

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.toolBarEditSchedule;
      FrameLayout toolBarEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (toolBarEditSchedule == null) {
        break missingId;
      }

      // Passes binding_includeDatePicker, not the raw view; the cast needs a ConstraintLayout
      // root.
      return new FragmentEditScheduleBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          contBtnText, dayTimePickerView, binding_includeDatePicker, titleFragment,
          toolBarEditSchedule);
    }
    // Reached only through break, with id naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
