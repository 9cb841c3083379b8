/*
 * Holds typed references to the views of the include_car_explore_no_schedule_yet layout, whose
 * root is a CardView. The inflate overloads create the layout and pass its root to bind, which
 * looks up three child ids and throws with the first missing one. formNotOrder is not looked up:
 * bind fills it from the root itself, so it and getRoot return the same object.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeCarExploreNoScheduleYetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView disc;

  /**
   * Same object as rootView; bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final CardView formNotOrder;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final TextView noScheduleText;

  /**
   * Private; the root is passed twice, once as rootView and once as formNotOrder.
   */
  private IncludeCarExploreNoScheduleYetBinding(@NonNull CardView rootView,
      @NonNull TextView disc, @NonNull CardView formNotOrder, @NonNull ImageView imageCar,
      @NonNull TextView noScheduleText) {
    this.rootView = rootView;
    this.disc = disc;
    this.formNotOrder = formNotOrder;
    this.imageCar = imageCar;
    this.noScheduleText = noScheduleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarExploreNoScheduleYetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarExploreNoScheduleYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than parent, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.include_car_explore_no_schedule_yet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarExploreNoScheduleYetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order disc, imageCar, noScheduleText, and id holds the last id tried, so
    // the message names the first view that was not found.
    missingId: {
      id = R.id.disc;
      TextView disc = ViewBindings.findChildViewById(rootView, id);
      if (disc == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching for it, so it can never be the missing
      // view; a root that is not a CardView fails here with ClassCastException, after disc is
      // found but before imageCar is checked.
      CardView formNotOrder = (CardView) rootView;

      id = R.id.imageCar;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.noScheduleText;
      TextView noScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (noScheduleText == null) {
        break missingId;
      }

      return new IncludeCarExploreNoScheduleYetBinding((CardView) rootView, disc, formNotOrder,
          imageCar, noScheduleText);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
