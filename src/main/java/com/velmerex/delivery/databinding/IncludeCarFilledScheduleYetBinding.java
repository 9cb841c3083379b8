/*
 * Holds a typed reference to the single named child of the include_car_filled_schedule_yet layout,
 * an ImageView under a CardView root. The inflate overloads inflate the layout and pass its root
 * to bind; bind looks up imageCar and throws NullPointerException with its resource name if it is
 * absent.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeCarFilledScheduleYetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCar;

  private IncludeCarFilledScheduleYetBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCar) {
    this.rootView = rootView;
    this.imageCar = imageCar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarFilledScheduleYetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarFilledScheduleYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the new root; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.include_car_filled_schedule_yet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarFilledScheduleYetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the only id the message can ever name is imageCar.
    missingId: {
      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      // The root is cast to CardView only after imageCar is found, so a root of another type fails
      // here with ClassCastException.
      return new IncludeCarFilledScheduleYetBinding((CardView) rootView, imageCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
