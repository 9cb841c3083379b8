/*
 * Binds the fragment_bottom_sheet_time_picker layout, a FrameLayout root holding one TimePicker,
 * and throws from bind if that picker is absent.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentBottomSheetTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimePicker timePicker;

  private FragmentBottomSheetTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout itself rather than parent; attaching,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The only lookup; on failure id still holds R.id.timePicker, so the message names that view.
    missingId: {
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBottomSheetTimePickerBinding((FrameLayout) rootView, timePicker);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
