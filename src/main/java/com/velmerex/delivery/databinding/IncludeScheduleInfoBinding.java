/*
 * Wraps the include_schedule_info layout, a CardView root holding fourteen TextViews, and exposes
 * each as a final field. Both inflate overloads end in bind, which looks up every id in the order
 * the fields are declared and passes the views to the private constructor only when all were
 * found. A missing id ends bind with a NullPointerException naming that id, so no partly filled
 * binding is ever returned.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeScheduleInfoBinding implements ViewBinding {
  /**
   * Private root; getRoot hands it out typed as CardView, which bind enforces with a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bottlesText;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView durText;

  /**
   * A TextView here, whereas IncludeScheduleGeneralInfoBinding binds the same field name to a
   * Spinner, so code shared between the two layouts cannot treat this field alike.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView numBuilding;

  @NonNull
  public final TextView numFlat;

  @NonNull
  public final TextView numFloor;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so instances come only from bind; the argument order must match the call at the end
   * of bind.
   */
  private IncludeScheduleInfoBinding(@NonNull CardView rootView, @NonNull TextView addressText,
      @NonNull TextView bottlesText, @NonNull TextView buildingText, @NonNull TextView countText,
      @NonNull TextView deliveryAddressText, @NonNull TextView durText,
      @NonNull TextView durationText, @NonNull TextView flatText, @NonNull TextView floorText,
      @NonNull TextView numBuilding, @NonNull TextView numFlat, @NonNull TextView numFloor,
      @NonNull TextView paymentText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bottlesText = bottlesText;
    this.buildingText = buildingText;
    this.countText = countText;
    this.deliveryAddressText = deliveryAddressText;
    this.durText = durText;
    this.durationText = durationText;
    this.flatText = flatText;
    this.floorText = floorText;
    this.numBuilding = numBuilding;
    this.numFlat = numFlat;
    this.numFloor = numFloor;
    this.paymentText = paymentText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own CardView root, not parent,
    // keeping the cast in bind valid.
    View root = inflater.inflate(R.layout.include_schedule_info, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks to the throw with id left at that view. Order matters for the
    // message: if paymentText and priceText were both absent, paymentText is checked first and is
    // the one named.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bottlesText;
      TextView bottlesText = ViewBindings.findChildViewById(rootView, id);
      if (bottlesText == null) {
        break missingId;
      }

      id = R.id.buildingText;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressText;
      TextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.durText;
      TextView durText = ViewBindings.findChildViewById(rootView, id);
      if (durText == null) {
        break missingId;
      }

      id = R.id.durationText;
      // The variable's type drives the cast inside findChildViewById, so a view with this id that
      // is not a TextView throws ClassCastException instead of the missing-view message.
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.floorText;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.numBuilding;
      TextView numBuilding = ViewBindings.findChildViewById(rootView, id);
      if (numBuilding == null) {
        break missingId;
      }

      id = R.id.numFlat;
      TextView numFlat = ViewBindings.findChildViewById(rootView, id);
      if (numFlat == null) {
        break missingId;
      }

      id = R.id.numFloor;
      TextView numFloor = ViewBindings.findChildViewById(rootView, id);
      if (numFloor == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws if the passed root is not
      // a CardView.
      return new IncludeScheduleInfoBinding((CardView) rootView, addressText, bottlesText,
          buildingText, countText, deliveryAddressText, durText, durationText, flatText, floorText,
          numBuilding, numFlat, numFloor, paymentText, priceText);
    }
    // Converts the numeric id into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
